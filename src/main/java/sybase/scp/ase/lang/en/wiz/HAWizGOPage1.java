package sybase.scp.ase.lang.en.wiz;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class HAWizGOPage1 extends GOJPage
{
	protected boolean __mainForm = false;
	public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
	public javax.swing.JTextArea jtexta_1 = new javax.swing.JTextArea();

	/**
	 * Constructor for the form.
	 */
	public HAWizGOPage1()
	{
		try
		{
			// Exceptions from create() are printed and not rethrown, so construction always
			// succeeds even if the form is incomplete.
			create();
		}
		catch(Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}
    }

	/**
	 * Position the component in the viewport using conversions that
	 * approximate the grid dimensions to font size. This is a simple
	 * implementation of Dialog Unit support in Java.
	 * @param component	The Component that will be positioned
	 * @param left	The left position of the component
	 * @param top	The top position of the component
	 * @param width	The width of the component
	 * @param height The height of the component
	 * @param inset The insets object associated with the parent
	 */
	public void DUPositionComponent(java.awt.Component component, int left, int top, int width, int height, java.awt.Insets inset)
	{
		java.awt.Rectangle rect = DURectangle(left, top, width, height);

		// The form's own bounds are in its parent's coordinates, so only children get the inset
		// offset. A null inset adds none.
		if (component != this && inset != null)
		{
			rect.x += inset.left;
			rect.y += inset.top;
		}
		component.setBounds(rect);
    }

	/**
	 * Convenience method to convert Dialog Units to rectangle of
	 * java pixel positions.
	 * @param left	The left position of the component
	 * @param top	The top position of the component
	 * @param width	The width of the component
	 * @param height The height of the component
	 * @return rect The returned rectangle
	 */

	public java.awt.Rectangle DURectangle(int left, int top, int width, int height)
	{
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

		// If no metrics are returned both factors are 0 and every rectangle is empty. The width
		// average uses int division, so fractional pixels are dropped.
		java.awt.FontMetrics fmets = getFontMetrics(getFont());

		// Compute the width of an average character in the alphabet string
		// and half the height of the font
		double aveCharWidth = (fmets != null ? (fmets.stringWidth(alphabet) / alphabet.length()) : 0);
		// Dividing by 4 below gives a horizontal unit of a quarter of the average character width
		// and a vertical unit of an eighth of the font height. With 7 px letters and a 16 px font,
		// jtexta_1 at 117 DU starts at 205 px (204.75 rounds up).
		double aveCharHeight = (fmets != null ? (fmets.getHeight() / 2.0) : 0);

		// Convert the dialog coordinates to java units
		return new java.awt.Rectangle((int)Math.round(aveCharWidth * left / 4.0),
							   (int)Math.round(aveCharHeight * top / 4.0),
							   (int)Math.round(aveCharWidth * width / 4.0),
							   (int)Math.round(aveCharHeight * height / 4.0));
    }

	/**
	 * Create the form from the constructor.
	 * @return created true indicates the form was created without error
	 */
	public boolean create() throws Exception
	{
		boolean created = true;

		// createTheForm only returns true; errors arrive as exceptions instead.
		created &= createTheForm();

		return created;
    }

	/**
	 * Create the main object for the form.
	 * @return created true indicates the form was created without error
	 */
	private boolean createTheForm() throws Exception
	{
		// initialize the font on the layout since all subsequence calls will
		// reference this font
		java.awt.Font fFont = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
		// This font must be set before any positioning, because DURectangle converts units from
		// getFont().
		setFont(fFont);

		boolean created = true;

		// If there are insets assigned then get a copy of it to adjust component position
		java.awt.Insets dialogInsets =  (java.awt.Insets)getInsets().clone();

		// Set the background and foreground
		this.setBackground(new java.awt.Color(204, 204, 204));
		this.setForeground(java.awt.Color.black);

		// Set the layout manager
		ResizePercentLayout fLayout1 = new ResizePercentLayout();
		this.setLayout(fLayout1);

		//  Component declarations;
		add(jlabel1);
		add(jtexta_1);

		// Position the form at the default location
		DUPositionComponent(this, 0, 0, 350, 128, dialogInsets);

		// Each component has its own try block, so one failure is printed without skipping the
		// other.
		try 
        {
			// No text or icon is set on jlabel1 here. Its font and colours apply to whatever is
			// placed on it through the public field.
			DUPositionComponent(jlabel1, 5, 5, 96, 110, dialogInsets);
			jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			jlabel1.setBackground(new java.awt.Color(204, 204, 204));
			jlabel1.setForeground(new java.awt.Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}

		try
		{
			DUPositionComponent(jtexta_1, 117, 19, 203, 34, dialogInsets);
			// Word wrapping has no effect unless line wrap is on, so both are set.
			jtexta_1.setLineWrap(true);
			jtexta_1.setWrapStyleWord(true);
			jtexta_1.setText("Welcome to the Create a New Companion Server wizard. A companion server performs fail over and fail back operations from the primary server.");
			// Read-only, but still enabled, so the text can be focused and selected but not
			// changed.
			jtexta_1.setEditable(false);
			// Not opaque, so the white background below is not painted and the form's grey shows
			// through.
			jtexta_1.setOpaque(false);
			jtexta_1.setFont(fFont);
			jtexta_1.setBackground(java.awt.Color.white);
			jtexta_1.setForeground(java.awt.Color.black);
			jtexta_1.setEnabled(true);
			jtexta_1.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}

	    // Set the resize values for all a form's component
	    fLayout1.setResizePercent(jlabel1, new java.awt.Rectangle(0, 0, 0, 0));
	    fLayout1.setResizePercent(jtexta_1, new java.awt.Rectangle(0, 0, 0, 0));

		return created;
    }

	/**
	 * Custom event processing for the form. Currently, this method is not used.
	 * @param e the old-style AWT event to process
	 */
    private boolean defaultHandleEvent(java.awt.Event e)
	{
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
		return false;
	}

	/**
	 * Default event processing for the form; hands the event to the superclass.
	 * @param e the event to process
	 */
	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent(e);
    }

	/**
	 * Removes the form; exits the program if the form is the main application.
	 */
	public synchronized boolean destroy()
	{
		// The cast through Object compiles whatever GOJPage extends. A Window is disposed;
		// anything else only releases its native resources through removeNotify.
		if ((Object) this instanceof java.awt.Window)
		{
			((java.awt.Window)(Object)this).dispose();
		}
		else
		{
			removeNotify();
		}

		// Only after setMainForm(true) does this exit, and exit does not return.
		if (isMainForm() == true)
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		
		return true;
    }

	/**
	 * Convenience method to check for main form the UI. Primarily most frames
	 * will not be a main applications so this returns false by default.
	 */
	public boolean isMainForm()
	{
		return __mainForm;
    }

    /**
     * Overrides the default processEvent.
     */
    public void processEvent(java.awt.AWTEvent e)
    {
        defaultProcessEvent(e);
    }

	/**
	 * Hook for events that have no handler in the form; does nothing.
	 * @param x an event name
	 * @param xtype an event type name
	 * @param y the component causing the event
	 */
	private void unhandledEvent(String x, String xtype, Object y)
	{
    }

	/**
	 * A special variable used to indicate that the form is the main application.
	 * Being the main application makes destroy() exit the program.
	 */
	public void setMainForm(boolean _mainForm)
	{
		__mainForm = _mainForm;
    }


}
