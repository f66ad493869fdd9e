package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Property page for command permissions: a heading, a scroll pane and three labels stacked beneath
 * it, all placed with fixed dialog-unit bounds.
 */
public class PropGOCommand extends GOJPage
 {

	/**
	 * Stays false unless setMainForm(true) is called, so destroy() does not exit by default.
	 */
	protected boolean __mainForm = false;
	//Attributes
	public JLabel jlabel_3 = new JLabel();
	public JScrollPane jscrollp_1 = new JScrollPane();
	public JLabel jlabel_icon1 = new JLabel();
	public JLabel jlabel_icon2 = new JLabel();
	public JLabel jlabel_icon3 = new JLabel();

	/**
	 * Default constructor
	 */
	public PropGOCommand()
	{
		super();
		// A failure while building is printed to standard error and swallowed, so the page is
		// still constructed, possibly incomplete.
		try
		{ create(); }
		catch(Exception e){
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// Designer Utilities                                                                   //
	//////////////////////////////////////////////////////////////////////////////////////////

	public void DUPositionComponent(Component comp, int xPos, int yPos, int xSize, int ySize, Insets insets)
	{
		Rectangle  r = DURectangle(xPos, yPos, xSize, ySize);
		// Only children are shifted by the border insets, and their size is not reduced.
		if(comp != this && insets != null)
		{
			r.x += insets.left;
			r.y += insets.top;
		}
		comp.setBounds(r);
	}

	/**
	 * Uses the same dialog-unit conversion as the other page: a quarter of the truncated average
	 * letter width horizontally and a quarter of half the line height vertically. Every value is
	 * zero when no font metrics are available.
	 */
	public Rectangle DURectangle(int xPos, int yPos, int xSize, int ySize){

		final String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" +
				"abcdefghijklmnopqrstuvwxyz";

		FontMetrics fm = this.getFontMetrics(this.getFont());
		// Integer division applies here: 338 px over 52 letters gives 6, so xSize 213 becomes
		// round(213 * 6 / 4) = 320 px.
		double avgw = (fm != null) ? fm.stringWidth(str) / str.length(): 0;
		double avgh = (fm != null) ? fm.getHeight() / 2.0: 0;

		Rectangle r = new Rectangle(	(int) Math.round(xPos * avgw / 4), 
										(int) Math.round(yPos * avgh / 4),
										(int) Math.round(xSize * avgw / 4),
										(int) Math.round(ySize * avgh / 4)	);
		return r;
	}

	/**
	 * Create form. This method is called from a constructor.
	 * @return boolean <code>true</code> in case of success, <code>false</code> otherwise.
	 * @exception Exception
	 */
	public boolean create() throws Exception 
	{
		boolean bOk = true;
		// bOk is always true at this point, so the result is that of createTheForm.
		if(bOk)
		{
			bOk = this.createTheForm();
		}
		return bOk;
	}
	/**
	 *	Builds and lays out the components of the form.
	 */
	private boolean createTheForm() throws Exception 
	{
		Font fontMain = new Font("Dialog", Font.PLAIN, 12);
		// The font is set before positioning because DURectangle measures this page's font.
		this.setFont(fontMain);

		boolean retVal = true;
		// One copy of the insets is reused for every child, so all children share the same offset.
		Insets insets = (Insets) (this.getInsets().clone());

		this.setBackground(new Color(204, 204, 204));
		this.setForeground(Color.black);

		ResizePercentLayout resizePercentManager =  new ResizePercentLayout( );
		this.setLayout(resizePercentManager );

		this.add(jlabel_3);
		this.add(jscrollp_1);
		this.add(jlabel_icon1);
		this.add(jlabel_icon2);
		this.add(jlabel_icon3);
		// The page is 225 by 177 units and is placed without the inset offset.
		DUPositionComponent(this, 0, 0, 225, 177, insets);

		////////////////////////////////////////////////////////////////////
		// jlabel_3                                                       //
		////////////////////////////////////////////////////////////////////
		try 
		{	// Some property settings may throw an exception

		DUPositionComponent(jlabel_3, 7, 13, 192, 14, insets);
		jlabel_3.setText("Permission to execute commands");
		jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_3.setOpaque(false);
		jlabel_3.setFont(fontMain);
		jlabel_3.setBackground(new Color(204, 204, 204));
		jlabel_3.setForeground(Color.black);
		jlabel_3.setEnabled(true);
		jlabel_3.setVisible(true);

		} 
		catch(Exception e) 
		{ 
			e.printStackTrace();
		}

		Font fontPanel = fontMain;
		Insets panelInsets = null;

		////////////////////////////////////////////////////////////////////
		// jscrollp_1                                                     //
		////////////////////////////////////////////////////////////////////
		try 
		{	// Some property settings may throw an exception

		// The scroll pane spans y 29 to 115, just below the heading and above the first icon label
		// at 120.
		DUPositionComponent(jscrollp_1, 7, 29, 213, 86, insets);
		// Scroll bars appear only for a view larger than the viewport, and no view is set in this
		// method.
		jscrollp_1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		jscrollp_1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jscrollp_1.setOpaque(false);
		jscrollp_1.setFont(fontPanel);
		jscrollp_1.setBackground(new Color(204, 204, 204));
		jscrollp_1.setForeground(Color.black);
		jscrollp_1.setEnabled(true);
		jscrollp_1.setVisible(true);
		panelInsets = jscrollp_1.getInsets();

		} 
		catch(Exception e) 
		{ 
			e.printStackTrace();
		}

		////////////////////////////////////////////////////////////////////
		// jlabel_icon1                                                   //
		////////////////////////////////////////////////////////////////////
		try 
		{	// Some property settings may throw an exception

		// The three icon labels are 19 units apart with height 14, leaving a 5-unit gap. The last
		// one ends at y 172, inside the 177-unit page.
		DUPositionComponent(jlabel_icon1, 7, 120, 213, 14, insets);
		jlabel_icon1.setText("icon1");
		jlabel_icon1.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_icon1.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_icon1.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_icon1.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_icon1.setOpaque(false);
		jlabel_icon1.setFont(fontMain);
		jlabel_icon1.setBackground(new Color(204, 204, 204));
		jlabel_icon1.setForeground(Color.black);
		jlabel_icon1.setEnabled(true);
		jlabel_icon1.setVisible(true);

		} 
		catch(Exception e) 
		{ 
			e.printStackTrace();
		}

		////////////////////////////////////////////////////////////////////
		// jlabel_icon2                                                   //
		////////////////////////////////////////////////////////////////////
		try 
		{	// Some property settings may throw an exception

		DUPositionComponent(jlabel_icon2, 7, 139, 213, 14, insets);
		jlabel_icon2.setText("icon2");
		jlabel_icon2.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_icon2.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_icon2.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_icon2.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_icon2.setOpaque(false);
		jlabel_icon2.setFont(fontMain);
		jlabel_icon2.setBackground(new Color(204, 204, 204));
		jlabel_icon2.setForeground(Color.black);
		jlabel_icon2.setEnabled(true);
		jlabel_icon2.setVisible(true);

		} 
		catch(Exception e) 
		{ 
			e.printStackTrace();
		}

		////////////////////////////////////////////////////////////////////
		// jlabel_icon3                                                   //
		////////////////////////////////////////////////////////////////////
		try 
		{	// Some property settings may throw an exception

		DUPositionComponent(jlabel_icon3, 7, 158, 213, 14, insets);
		jlabel_icon3.setText("icon3");
		jlabel_icon3.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_icon3.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_icon3.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_icon3.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_icon3.setOpaque(false);
		jlabel_icon3.setFont(fontMain);
		jlabel_icon3.setBackground(new Color(204, 204, 204));
		jlabel_icon3.setForeground(Color.black);
		jlabel_icon3.setEnabled(true);
		jlabel_icon3.setVisible(true);

		} 
		catch(Exception e) 
		{ 
			e.printStackTrace();
		}

		////////////////////////////////////////////////////////////////////
		// Setup resizing of components                                   //
		////////////////////////////////////////////////////////////////////
		resizePercentManager.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
		resizePercentManager.setResizePercent(jscrollp_1, new Rectangle(0, 0, 0, 0));
		resizePercentManager.setResizePercent(jlabel_icon1, new Rectangle(0, 0, 0, 0));
		resizePercentManager.setResizePercent(jlabel_icon2, new Rectangle(0, 0, 0, 0));
		resizePercentManager.setResizePercent(jlabel_icon3, new Rectangle(0, 0, 0, 0));

		return retVal;
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////
	// Event handlers                                                                                //
	///////////////////////////////////////////////////////////////////////////////////////////////////


	/**
	 * Passes an old-style event on to the default processing.
	 * @param evt java.awt.Event
	 * @return boolean always <code>false</code>.
	 * @see #processEvent
	 */
	private boolean defaultHandleEvent(java.awt.Event evt) 
	{
		//  Call default processing method
		defaultProcessEvent(new AWTEvent(evt));
		return(false);
	}
	/**
	 * Default processing of the component events.
	 * NO event handling code can be added in this method.
	 * @param evt java.awt.AWTEvent
	 */
	private void defaultProcessEvent(java.awt.AWTEvent evt) 
	{
		// Call super class
		super.processEvent(evt);
	}
	/**
	 * Hook for unhandled events; does nothing.
	 * @param name java.lang.String Name of unhandled event
	 */
	private void unhandledEvent(java.lang.String name, String title, Object detail)
	{
	}
	 /**
	 * Destroys the GUI component.
	 * It exits the application if this form is the main form.
	 * @return boolean <code>true</code> if the application is still running.
	 * @see #isMainForm
	 */
	public synchronized boolean destroy()
	{
		// Casting through Object lets instanceof compile regardless of GOJPage's type. A window is
		// disposed; anything else only drops its native peer.
		if (((Object) this) instanceof Window)
			((Window) (Object) this).dispose();
		else
			this.removeNotify();
		// The main form ends the JVM with status 0 and never returns; every other caller gets
		// true.
		if (isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	/**
	 * Indicates if the GUI comopnent is a main frame.
	 * This methods is used in the destroy method of the GUI component
	 * to make the decision to exit the application
	 * if the GUI component is the main frame of the application.
	 * @return boolean <code>true</code> if the GUI component is a main frame,
	 * and <code>false</code> if it is not.
	 * @see destroy
	 */
	public boolean isMainForm()
	{
		return __mainForm;
	}
	/**
	 * Forwards every event to the superclass unchanged.
	 */
	public void processEvent(java.awt.AWTEvent evt) 
	{
		defaultProcessEvent(evt);
	}
	/**
	 * Sets the instance of this form to be the main
	 * form of this application. 
	 * @param isMainForm boolean <code>true</code> means that the instance becomes the main
	 * form of the application.
	 */

	public void setMainForm(boolean isMainForm) 
	{
		__mainForm = isMainForm;
	}
}
