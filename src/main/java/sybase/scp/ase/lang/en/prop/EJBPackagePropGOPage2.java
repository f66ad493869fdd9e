/*
 * Builds a property page with an introductory label, a large scroll pane, and Add and Delete
 * buttons below it, all managed by a ResizePercentLayout. The constructor runs create(), which
 * runs createTheForm(). That method sets the page font first, then sizes the page and each child
 * in dialog units through DUPositionComponent, which converts with DURectangle from that font's
 * metrics. Only after every child is placed and styled does it register each one with the layout
 * through setResizePercent. AWT events pass straight to the superclass. destroy() releases the
 * page and exits the JVM when the main-form flag is set.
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
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class EJBPackagePropGOPage2 extends GOJPage
{

	// (All other components are below)
	// (You might want to make some private)
	public javax.swing.JLabel jlabel_1 = new javax.swing.JLabel();
	public javax.swing.JScrollPane jscroller = new javax.swing.JScrollPane();
	/**
	 * Labelled "Add" with mnemonic A; it sits on the same row as deleteButton at the same size.
	 */
	public javax.swing.JButton addButton = new javax.swing.JButton();
	public javax.swing.JButton deleteButton = new javax.swing.JButton();
	/**
	 * ejbPackagePropGOPage2 constructor.
	 */
	public EJBPackagePropGOPage2()
	{
		super();
		// Exceptions from create() that escape its per-component try blocks are only printed to
		// standard error, so construction still completes, possibly with a partly built page.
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
	 * Children are offset by the insets' left and top to sit inside the border; the page itself,
	 * or a null insets argument, gets no offset.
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

		// If no metrics are returned, both averages below are 0 and every rectangle collapses to
		// 0,0,0,0.
		FontMetrics fontMetrics

			=

			getFontMetrics(getFont());

		// Integer division here truncates the average width to whole pixels before it becomes a
		// double.
		double avgCharWidth

			=

			(fontMetrics != null ? fontMetrics.stringWidth(letters) / letters.length() : 0);

		// Vertical units use half the font's line height.
		double avgCharHeight

			=

			(fontMetrics != null ? fontMetrics.getHeight() / 2.00 : 0);
		
		        // Values are scaled by the unit count over 4 and rounded; with 7 px width and 8 px
		        // half-height, the scroller's 203 by 163 units become round(355.25)=355 by 326
		        // pixels.
		        return new Rectangle((int)Math.round(avgCharWidth * (double)l / 4.0f),

			(int)Math.round(avgCharHeight * (double)t / 4.0f),

			(int)Math.round(avgCharWidth * (double)w / 4.0f),

			(int)Math.round(avgCharHeight * (double)h / 4.0f));
	}

	public boolean create() throws Exception
	{
		// success starts true, so createTheForm always runs; its exceptions propagate to the
		// constructor.
		boolean success = true;
		if (success)
			success = createTheForm();
		return success;
	}

	/**
	 * Returns true whenever it finishes, since success is never reassigned; each child's setup is
	 * wrapped separately, so a failure prints a stack trace and setup moves on to the next child.
	 */
	private boolean createTheForm() throws Exception
	{

		Font initialFont = new Font("Dialog", Font.PLAIN, 12);
		// Set before any positioning, because DURectangle converts using getFont().
		setFont(initialFont);

		boolean success = true;
		// One copy of the insets, taken before positioning, supplies the same left and top offset
		// to every child.
		Insets theFormInset = (Insets) (getInsets()).clone();

		setBackground(new java.awt.Color(204,204,204));
		setForeground(java.awt.Color.black);
		// The layout is kept in a local so that the setResizePercent calls at the end of this
		// method reach the same instance installed on the page.
		ResizePercentLayout resizer = new ResizePercentLayout();
		setLayout(resizer);
		add(this.jlabel_1);
		add(this.jscroller);
		add(this.addButton);
		add(this.deleteButton);

		// The page is 224 by 221 dialog units; with 7 px width and 8 px half-height, that is 392
		// by 442 pixels.
		DUPositionComponent(this,  0,  0,  224,  221, theFormInset );
		try
			{
				DUPositionComponent(this.jlabel_1,  11,  5,  149,  14, theFormInset);
				this.jlabel_1.setText("The value set for each of the properties");
				this.jlabel_1.setVerticalAlignment(JLabel.CENTER);
				this.jlabel_1.setHorizontalAlignment(JLabel.LEFT);
				this.jlabel_1.setVerticalTextPosition(JLabel.CENTER);
				this.jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
				this.jlabel_1.setOpaque(false);
				this.jlabel_1.setFont( initialFont );
				this.jlabel_1.setBackground(new java.awt.Color(204,204,204));
				this.jlabel_1.setForeground(java.awt.Color.black);
				this.jlabel_1.setEnabled(true);
				this.jlabel_1.setVisible(true);
			}
		catch (Exception e)
			{
				e.printStackTrace();
			}

		try
			{
				Font f = initialFont;
				DUPositionComponent(this.jscroller,  11,  19,  203,  163, theFormInset);
				this.jscroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				this.jscroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				this.jscroller.setOpaque(false);
				this.jscroller.setFont(f);
				this.jscroller.setBackground(new java.awt.Color(204,204,204));
				this.jscroller.setForeground(java.awt.Color.black);
				this.jscroller.setEnabled(true);
				this.jscroller.setVisible(true);
				// scrollable component specific code
				this.jscroller.getInsets();
			}
		catch (Exception e)
			{
				e.printStackTrace();
			}

		try
			{
				// At 59 dialog units across, a 7 px average width gives round(103.25)=103 pixels,
				// before the inset's left is added.
				DUPositionComponent(this.addButton,  59,  192,  53,  14, theFormInset);
				this.addButton.setHorizontalAlignment(SwingConstants.CENTER);
				this.addButton.setText("Add");
				this.addButton.setVerticalAlignment(JLabel.CENTER);
				this.addButton.setHorizontalAlignment(JLabel.CENTER);
				this.addButton.setVerticalTextPosition(JLabel.CENTER);
				this.addButton.setHorizontalTextPosition(JLabel.RIGHT);
				// Gives the button the keyboard mnemonic A, underlined in its "Add" text.
				this.addButton.setMnemonic('A');
				// Leaves 2 px above and below and 14 px left and right between the button's border
				// and its text.
				this.addButton.setMargin(new Insets( 2, 14, 2, 14 ));
				this.addButton.setOpaque(true);
				this.addButton.setFont( new Font("Dialog",Font.BOLD, 12) );
				this.addButton.setBackground(new java.awt.Color(204,204,204));
				this.addButton.setForeground(java.awt.Color.black);
				this.addButton.setEnabled(true);
				this.addButton.setVisible(true);
			}
		catch (Exception e)
			{
				e.printStackTrace();
			}

		try
			{
				// Same row and size as addButton, 69 dialog units further right, so the two
				// buttons leave a 16-unit gap.
				DUPositionComponent(this.deleteButton,  128,  192,  53,  14, theFormInset);
				this.deleteButton.setHorizontalAlignment(SwingConstants.CENTER);
				this.deleteButton.setText("Delete");
				this.deleteButton.setVerticalAlignment(JLabel.CENTER);
				this.deleteButton.setHorizontalAlignment(JLabel.CENTER);
				this.deleteButton.setVerticalTextPosition(JLabel.CENTER);
				this.deleteButton.setHorizontalTextPosition(JLabel.RIGHT);
				this.deleteButton.setMnemonic('D');
				this.deleteButton.setMargin(new Insets( 2, 14, 2, 14 ));
				this.deleteButton.setOpaque(true);
				this.deleteButton.setFont( new Font("Dialog",Font.BOLD, 12) );
				this.deleteButton.setBackground(new java.awt.Color(204,204,204));
				this.deleteButton.setForeground(java.awt.Color.black);
				this.deleteButton.setEnabled(true);
				this.deleteButton.setVisible(true);
			}
		catch (Exception e)
			{
				e.printStackTrace();
			}

		// Registration comes after all setBounds calls, and every child gets the same all-zero
		// rectangle.
		resizer.setResizePercent( this.jlabel_1, new java.awt.Rectangle(0, 0, 0, 0));
		resizer.setResizePercent( this.jscroller, new java.awt.Rectangle(0, 0, 0, 0));
		resizer.setResizePercent( this.addButton, new java.awt.Rectangle(0, 0, 0, 0));
		resizer.setResizePercent( this.deleteButton, new java.awt.Rectangle(0, 0, 0, 0));
		return success;
	}

	/**
	 * Converts an old-style Event into an AWTEvent for defaultProcessEvent and returns false every
	 * time, so nothing is reported as consumed.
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
		// Goes to the superclass directly, skipping this class's processEvent override, which
		// avoids recursion.
		super.processEvent(event);
	}

	public synchronized boolean destroy()
	{

		// Disposes the page if it is a Window; otherwise removeNotify releases its native screen
		// resources.
		if ((Object) this instanceof Window)

			{
				((Window) (Object) this).dispose();
				
			}

			else
			{
				((Component) this).removeNotify();
				
			}

		// For the main form, garbage collection and finalization run before System.exit(0), so the
		// return below is reached only for other pages.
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

	/**
	 * Although declared after the methods, this initializer runs with the other field
	 * initializers, before the constructor body calls create().
	 */
	protected boolean __mainForm = false;

	private void unhandledEvent(String eventString, String eventName, Object eventObject)
	{
	
	} // end unhandledEvent

	public void setMainForm(boolean b) {
		__mainForm = b;
	}
	
}
