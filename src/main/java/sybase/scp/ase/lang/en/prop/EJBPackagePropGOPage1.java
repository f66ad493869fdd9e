/*
 * Builds a property page with fixed placement: a name text field, a bold label, a separator, and a
 * "Description:" label above a scroll pane, all sized in dialog units. The constructor runs
 * create(), which runs createTheForm(). That method first sets the page font. It then sizes the
 * page and each child through DUPositionComponent, which turns dialog units into pixels with
 * DURectangle using that font's metrics. AWT events pass straight to the superclass. destroy()
 * releases the page and ends the JVM only when the main-form flag has been set with setMainForm.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBPackagePropGOPage1 extends GOJPage
{

	/**
	 * Only setMainForm changes this flag, and while it is true destroy() calls System.exit.
	 */
	protected boolean __mainForm = false;

	// (All other components are below)
	// (You might want to make some private)
	public javax.swing.JTextField jtextf_name = new javax.swing.JTextField();
	/**
	 * This label gets no text in createTheForm; it is styled bold with the same (102,102,153)
	 * foreground as the separator.
	 */
	public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
	public javax.swing.JLabel jlabel_2 = new javax.swing.JLabel();
	public javax.swing.JScrollPane jscrollp_comment = new javax.swing.JScrollPane();
	public javax.swing.JSeparator jsep_1 = new javax.swing.JSeparator();
	/**
	 * ejbPackagePropGOPage1 constructor.
	 */
	public EJBPackagePropGOPage1()
	{
		super();
		// Any exception thrown by create() outside its per-component try blocks, such as from
		// setFont or add, is only printed to standard error, so the object is still built,
		// possibly partly laid out.
		try
		{
			create();
		}
		catch (Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * Children are shifted right and down by the insets' left and top so they sit inside the page
	 * border, while the page itself (component == this) keeps the raw converted position; a null
	 * insets argument leaves children unshifted as well.
	 */
	public void DUPositionComponent(Component component, int l, int t,
									int w, int h, Insets i)
	{

		// Converts l,t,w and h from dialog units and
		// sets the component's l,t,w,h accordingly

		Rectangle r = DURectangle(l,t,w,h);
		if(component != this && i != null)
		{
			r.x += i.left;
			r.y += i.top;
		}
		
		component.setBounds(r);
	}

	public Rectangle DURectangle(int l, int t, int w, int h)
	{

		// Dialog units are based on the average character size of the current font
		
		String letters

			=

			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

		// With no font metrics both averages below become 0, and every converted rectangle is
		// 0,0,0,0.
		FontMetrics fontMetrics

			=

			getFontMetrics(getFont());

		// stringWidth and length are both ints, so the division truncates to a whole number of
		// pixels before widening to double.
		double avgCharWidth

			=

			(fontMetrics != null ? fontMetrics.stringWidth(letters) / letters.length() : 0);

		// Vertical dialog units use half the font's line height, kept as a fractional double.
		double avgCharHeight

			=

			(fontMetrics != null ? fontMetrics.getHeight() / 2.00 : 0);
		
		        // Each value is scaled by the unit count over 4 and rounded; with a 7 px average
		        // width and 8 px half-height, the name field's 64,10,144,14 becomes 112,20,252,28
		        // pixels before the inset shift.
		        return new Rectangle((int)Math.round(avgCharWidth * (double)l / 4.0f),

			(int)Math.round(avgCharHeight * (double)t / 4.0f),

			(int)Math.round(avgCharWidth * (double)w / 4.0f),

			(int)Math.round(avgCharHeight * (double)h / 4.0f));
	}

	public boolean create() throws Exception
	{
		// success starts true, so createTheForm always runs and its result is returned; its
		// exceptions reach the caller.
		boolean success = true;
		if (success)
			success = createTheForm();
		return success;
	}

	/**
	 * success is never changed, so this returns true whenever it finishes; each child's setup has
	 * its own try block, so one failure is printed and the remaining children are still
	 * configured.
	 */
	private boolean createTheForm() throws Exception
	{

		Font initialFont = new Font("Dialog", Font.PLAIN, 12);
		// The font must be set before any DUPositionComponent call, because DURectangle measures
		// getFont() to convert dialog units.
		setFont(initialFont);

		boolean success = true;
		// The insets are copied once, before any positioning, and the same copy is passed to every
		// child call, so all children get one left and top offset.
		Insets theFormInset = (Insets) (getInsets()).clone();

		setBackground(java.awt.Color.lightGray);
		setForeground(java.awt.Color.black);
		// With no layout manager, only the setBounds calls in DUPositionComponent place the
		// children, and nothing moves them when the page is resized.
		setLayout(null);
		add(this.jtextf_name);
		add(this.jlabel1);
		add(this.jlabel_2);
		add(this.jscrollp_comment);
		add(this.jsep_1);

		// The page is sized to 226 by 221 dialog units at 0,0; with 7 px width and 8 px
		// half-height that is round(395.5)=396 by 442 pixels.
		DUPositionComponent(this,  0,  0,  226,  221, theFormInset );
		try
			{
				DUPositionComponent(this.jtextf_name,  64,  10,  144,  14, theFormInset);
				this.jtextf_name.setHorizontalAlignment(JTextField.LEFT);
				this.jtextf_name.setOpaque(true);
				this.jtextf_name.setFont(initialFont);
				this.jtextf_name.setBackground(java.awt.Color.white);
				this.jtextf_name.setForeground(java.awt.Color.black);
				this.jtextf_name.setEnabled(true);
				this.jtextf_name.setVisible(true);
			}
		catch (Exception e)
			{
				e.printStackTrace();
			}

		try
			{
				DUPositionComponent(this.jlabel1,  11,  5,  43,  29, theFormInset);
				this.jlabel1.setVerticalAlignment(JLabel.CENTER);
				this.jlabel1.setHorizontalAlignment(JLabel.LEFT);
				this.jlabel1.setVerticalTextPosition(JLabel.CENTER);
				this.jlabel1.setHorizontalTextPosition(JLabel.RIGHT);
				this.jlabel1.setOpaque(false);
				this.jlabel1.setFont( new Font("Dialog",Font.BOLD, 12) );
				this.jlabel1.setBackground(new java.awt.Color(204,204,204));
				this.jlabel1.setForeground(new java.awt.Color(102,102,153));
				
				this.jlabel1.setEnabled(true);
				this.jlabel1.setVisible(true);
			}
		catch (Exception e)
			{
				e.printStackTrace();
			}

		try
			{
				DUPositionComponent(this.jlabel_2,  11,  53,  101,  14, theFormInset);
				this.jlabel_2.setText("Description:");
				this.jlabel_2.setVerticalAlignment(JLabel.CENTER);
				this.jlabel_2.setHorizontalAlignment(JLabel.LEFT);
				this.jlabel_2.setVerticalTextPosition(JLabel.CENTER);
				this.jlabel_2.setHorizontalTextPosition(JLabel.RIGHT);
				this.jlabel_2.setOpaque(false);
				this.jlabel_2.setFont( initialFont );
				this.jlabel_2.setBackground(new java.awt.Color(204,204,204));
				this.jlabel_2.setForeground(java.awt.Color.black);
				this.jlabel_2.setEnabled(true);
				this.jlabel_2.setVisible(true);
			}
		catch (Exception e)
			{
				e.printStackTrace();
			}

		try
			{
				Font f = initialFont;
				DUPositionComponent(this.jscrollp_comment,  11,  72,  197,  67, theFormInset);
				this.jscrollp_comment.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				this.jscrollp_comment.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				this.jscrollp_comment.setOpaque(false);
				this.jscrollp_comment.setFont(f);
				this.jscrollp_comment.setBackground(new java.awt.Color(204,204,204));
				this.jscrollp_comment.setForeground(java.awt.Color.black);
				this.jscrollp_comment.setEnabled(true);
				this.jscrollp_comment.setVisible(true);
				// scrollable component specific code
				this.jscrollp_comment.getInsets();
			}
		catch (Exception e)
			{
				e.printStackTrace();
			}

		try
			{
				DUPositionComponent(this.jsep_1,  11,  38,  224,  5, theFormInset);
				this.jsep_1.setOpaque(false);
				this.jsep_1.setFont(initialFont);
				this.jsep_1.setBackground(java.awt.Color.white);
				this.jsep_1.setForeground(new java.awt.Color(102,102,153));
				this.jsep_1.setEnabled(true);
				this.jsep_1.setVisible(true);
			}
		catch (Exception e)
			{
				e.printStackTrace();
			}

		return success;
	}

	/**
	 * Wraps an old-style java.awt.Event in an AWTEvent and routes it through defaultProcessEvent,
	 * returning false every time, so the event is never reported as consumed.
	 */
	private boolean defaultHandleEvent(Event e)
	{
		// implementation of Event based handling
		boolean consume = false;
		AWTEvent awtEvent =  new AWTEvent(e);

		defaultProcessEvent(awtEvent);
		
		return consume;
	}

	private void defaultProcessEvent(java.awt.AWTEvent event)
	{
		// Calls the superclass's processEvent directly rather than this class's override, so
		// processEvent delegating here does not recurse.
		super.processEvent(event);
	}

	public synchronized boolean destroy()
	{

		// A Window is disposed; any other component has its native screen resources released with
		// removeNotify.
		if ((Object) this instanceof Window)

			{
				((Window) (Object) this).dispose();
				
			}

			else
			{
				((Component) this).removeNotify();
				
			}

		// For the main form this runs garbage collection and finalization and then exits the JVM,
		// so true is returned only for pages that are not the main form.
		if (isMainForm())
			{
				
				System.gc();

				System.runFinalization();
				
				System.exit(0);
			}

		return true;
	}

	public boolean isMainForm() {
		return __mainForm;
	}

	public void processEvent(java.awt.AWTEvent event)
	{
		
		// implementation of AWT event handling
		defaultProcessEvent(event);
	}


	private void unhandledEvent(String eventString, String eventName, Object eventObject)
	{
	
	} // end unhandledEvent

	public void setMainForm(boolean b) {
		__mainForm = b;
	}
	
}
