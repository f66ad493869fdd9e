/*
 * Builds a property page with fixed placement. Its top row holds a name text field beside a bold
 * label with a separator below. Then come a "Charset" label with a combo box, and "Description:"
 * and "Classpath:" labels, each beside a scroll pane. The constructor runs create(), which runs
 * createTheForm(). That method sets the page font first, then sizes the page and every child in
 * dialog units through DUPositionComponent, which converts with DURectangle from that font's
 * metrics. The text field, combo box and both scroll panes share a left edge of 59 dialog units,
 * with their labels to the left. AWT events pass straight to the superclass, and destroy()
 * releases the page and exits the JVM when the main-form flag is set.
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

public class EJBServerPropGOPage1 extends GOJPage
{

	// (All other components are below)
	// (You might want to make some private)
	public javax.swing.JTextField jtextf_name = new javax.swing.JTextField();
	/**
	 * Gets no text in createTheForm; it is styled bold with the same (102,102,153) foreground as
	 * jsep_1.
	 */
	public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
	public javax.swing.JSeparator jsep_1 = new javax.swing.JSeparator();
	/**
	 * Carries "Charset"; jlabel_2 carries "Description:" and jlabel_3 "Classpath:", so the
	 * suffixes do not follow screen order.
	 */
	public javax.swing.JLabel jlabel_1 = new javax.swing.JLabel();
	public javax.swing.JScrollPane jscrollp_description = new javax.swing.JScrollPane();
	public javax.swing.JLabel jlabel_3 = new javax.swing.JLabel();
	public javax.swing.JScrollPane jscrollp_classpath = new javax.swing.JScrollPane();
	public javax.swing.JLabel jlabel_2 = new javax.swing.JLabel();
	/**
	 * Placed beside the "Charset" label at 59,43, 96 by 14 dialog units, in its own bold Dialog 12
	 * font.
	 */
	public javax.swing.JComboBox jcombo_charset = new javax.swing.JComboBox();
	/**
	 * ejbServerPropGOPage1 constructor.
	 */
	public EJBServerPropGOPage1()
	{
		super();
		// Exceptions escaping create() are only printed to standard error, so the page object is
		// still returned, possibly partly laid out.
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
	 * Children are offset by the insets' left and top so they sit inside the border; the page
	 * itself, or a null insets argument, keeps the raw converted position.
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

		// Without metrics both averages below are 0, so every converted rectangle is 0,0,0,0.
		FontMetrics fontMetrics

			=

			getFontMetrics(getFont());

		// Both operands are ints, so the average width is truncated to whole pixels before it
		// becomes a double.
		double avgCharWidth

			=

			(fontMetrics != null ? fontMetrics.stringWidth(letters) / letters.length() : 0);

		// Vertical dialog units are half the font's line height.
		double avgCharHeight

			=

			(fontMetrics != null ? fontMetrics.getHeight() / 2.00 : 0);
		
		        // Each value is scaled by its unit count over 4 and rounded; with 7 px width and 8
		        // px half-height, the description pane's 59,72,160,34 becomes 103,144,280,68
		        // pixels before the inset shift.
		        return new Rectangle((int)Math.round(avgCharWidth * (double)l / 4.0f),

			(int)Math.round(avgCharHeight * (double)t / 4.0f),

			(int)Math.round(avgCharWidth * (double)w / 4.0f),

			(int)Math.round(avgCharHeight * (double)h / 4.0f));
	}

	public boolean create() throws Exception
	{
		// success starts true, so createTheForm always runs, and its result or exception goes to
		// the caller.
		boolean success = true;
		if (success)
			success = createTheForm();
		return success;
	}

	/**
	 * success is never reassigned, so this returns true whenever it finishes; each child is set up
	 * in its own try block, so one failure prints a stack trace and the rest are still configured.
	 */
	private boolean createTheForm() throws Exception
	{

		Font initialFont = new Font("Dialog", Font.PLAIN, 12);
		// Must precede the positioning calls, because DURectangle converts units with getFont().
		setFont(initialFont);

		boolean success = true;
		// The insets are copied once before positioning, and that copy gives every child the same
		// left and top offset.
		Insets theFormInset = (Insets) (getInsets()).clone();

		setBackground(java.awt.Color.lightGray);
		setForeground(java.awt.Color.black);
		// With no layout manager, the setBounds calls alone fix each child's place, and resizing
		// the page does not move them.
		setLayout(null);
		add(this.jtextf_name);
		add(this.jlabel1);
		add(this.jsep_1);
		add(this.jlabel_1);
		add(this.jscrollp_description);
		add(this.jlabel_3);
		add(this.jscrollp_classpath);
		add(this.jlabel_2);
		add(this.jcombo_charset);

		// The page is 237 by 199 dialog units; with 7 px width and 8 px half-height that is
		// round(414.75)=415 by 398 pixels.
		DUPositionComponent(this,  0,  0,  237,  199, theFormInset );
		try
			{
				DUPositionComponent(this.jtextf_name,  59,  14,  155,  14, theFormInset);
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
				// The separator spans 34 to 44 dialog units down, below the name row and just
				// overlapping the charset row that starts at 43.
				DUPositionComponent(this.jsep_1,  11,  34,  213,  10, theFormInset);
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

		try
			{
				// Shares the top of 43 with jcombo_charset, so the label and combo box sit on one
				// line.
				DUPositionComponent(this.jlabel_1,  11,  43,  37,  14, theFormInset);
				this.jlabel_1.setText("Charset");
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
				// Its top of 72 matches the "Description:" label positioned further down in this
				// method.
				DUPositionComponent(this.jscrollp_description,  59,  72,  160,  34, theFormInset);
				this.jscrollp_description.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				this.jscrollp_description.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				this.jscrollp_description.setOpaque(false);
				this.jscrollp_description.setFont(f);
				this.jscrollp_description.setBackground(new java.awt.Color(204,204,204));
				this.jscrollp_description.setForeground(java.awt.Color.black);
				this.jscrollp_description.setEnabled(true);
				this.jscrollp_description.setVisible(true);
				// scrollable component specific code
				this.jscrollp_description.getInsets();
			}
		catch (Exception e)
			{
				e.printStackTrace();
			}

		try
			{
				DUPositionComponent(this.jlabel_3,  11,  125,  43,  14, theFormInset);
				this.jlabel_3.setText("Classpath:");
				this.jlabel_3.setVerticalAlignment(JLabel.CENTER);
				this.jlabel_3.setHorizontalAlignment(JLabel.LEFT);
				this.jlabel_3.setVerticalTextPosition(JLabel.CENTER);
				this.jlabel_3.setHorizontalTextPosition(JLabel.RIGHT);
				this.jlabel_3.setOpaque(false);
				this.jlabel_3.setFont( initialFont );
				this.jlabel_3.setBackground(new java.awt.Color(204,204,204));
				this.jlabel_3.setForeground(java.awt.Color.black);
				this.jlabel_3.setEnabled(true);
				this.jlabel_3.setVisible(true);
			}
		catch (Exception e)
			{
				e.printStackTrace();
			}

		try
			{
				Font f = initialFont;
				// Shares top 125 with the "Classpath:" label and ends at 173 dialog units, inside
				// the 199-unit page height.
				DUPositionComponent(this.jscrollp_classpath,  59,  125,  161,  48, theFormInset);
				this.jscrollp_classpath.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				this.jscrollp_classpath.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				this.jscrollp_classpath.setOpaque(false);
				this.jscrollp_classpath.setFont(f);
				this.jscrollp_classpath.setBackground(new java.awt.Color(204,204,204));
				this.jscrollp_classpath.setForeground(java.awt.Color.black);
				this.jscrollp_classpath.setEnabled(true);
				this.jscrollp_classpath.setVisible(true);
				// scrollable component specific code
				this.jscrollp_classpath.getInsets();
			}
		catch (Exception e)
			{
				e.printStackTrace();
			}

		try
			{
				// Starts at 5 rather than 11, and at 48 units wide it ends at 53, before the
				// description pane at 59.
				DUPositionComponent(this.jlabel_2,  5,  72,  48,  14, theFormInset);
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
				DUPositionComponent(this.jcombo_charset,  59,  43,  96,  14, theFormInset);
				this.jcombo_charset.setOpaque(false);
				this.jcombo_charset.setFont(new Font("Dialog", Font.BOLD, 12));
				this.jcombo_charset.setBackground(new java.awt.Color(204,204,204));
				this.jcombo_charset.setForeground(java.awt.Color.black);
				this.jcombo_charset.setEnabled(true);
				this.jcombo_charset.setVisible(true);
			}
		catch (Exception e)
			{
				e.printStackTrace();
			}

		return success;
	}

	/**
	 * Wraps an old-style Event in an AWTEvent for defaultProcessEvent and returns false every
	 * time, so the event is never marked consumed.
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
		// Calls the superclass's processEvent directly, bypassing this class's override so
		// processEvent does not recurse.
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

		// For the main form, garbage collection and finalization run and then the JVM exits, so
		// true is returned only for pages that are not the main form.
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
	 * Declared after the methods, yet initialized with the other fields before the constructor
	 * body runs create(); only setMainForm changes it.
	 */
	protected boolean __mainForm = false;

	private void unhandledEvent(String eventString, String eventName, Object eventObject)
	{
	
	} // end unhandledEvent

	public void setMainForm(boolean b) {
		__mainForm = b;
	}
	
}
