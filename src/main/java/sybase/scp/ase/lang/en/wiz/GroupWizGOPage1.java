package sybase.scp.ase.lang.en.wiz;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class GroupWizGOPage1 extends GOJPage
{
	protected boolean __mainForm = false;
	public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
	public javax.swing.JTextArea lblHelper = new javax.swing.JTextArea();
	public javax.swing.JLabel lblName = new javax.swing.JLabel();
	public javax.swing.JTextField txtName = new javax.swing.JTextField();

	/**
	 * Constructor for the form.
	 */
	public GroupWizGOPage1()
	{
		try
		{
			// Any exception from create() is printed and swallowed, so the constructor always
			// completes, possibly with a partly built form.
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

		// The form itself is positioned in its parent's coordinates, so only its children are
		// offset by the insets. A null inset adds no offset.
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

		// Without font metrics both factors are 0 and every rectangle becomes 0,0,0,0. The width
		// average uses int division, so it is truncated to whole pixels.
		java.awt.FontMetrics fmets = getFontMetrics(getFont());

		// Compute the width of an average character in the alphabet string
		// and half the height of the font
		double aveCharWidth = (fmets != null ? (fmets.stringWidth(alphabet) / alphabet.length()) : 0);
		// Dividing by 4 below gives a horizontal unit of a quarter of the average character width
		// and a vertical unit of an eighth of the font height. With 7 px per letter and a 16 px
		// font, lblHelper's 213 x 24 DU becomes 373 x 48 px (372.75 rounds up).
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

		// createTheForm only returns true, so failures arrive as exceptions, not as a false
		// result.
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
		// This font must be in place before the first DUPositionComponent call, since DURectangle
		// measures getFont() when converting units.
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
		add(lblHelper);
		add(lblName);
		add(txtName);

		// Position the form at the default location
		DUPositionComponent(this, 0, 0, 350, 128, dialogInsets);

		// Separate try blocks keep one component's failure from skipping the configuration of the
		// rest.
		try 
        {
			// No text or icon is set on jlabel1 here. The bold font and colours apply to whatever
			// is later put on it through the public field.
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
			DUPositionComponent(lblHelper, 112, 5, 213, 24, dialogInsets);
			// Word wrapping only takes effect while line wrap is on, so both calls are needed for
			// the text to break between words within the 213 DU width.
			lblHelper.setLineWrap(true);
			lblHelper.setWrapStyleWord(true);
			lblHelper.setEditable(false);
			lblHelper.setText("Welcome to the Group Creation wizard. This wizard allows you to add a new group to the database.");
			// Not opaque, so the white background set below is not painted and the form's grey
			// shows through.
			lblHelper.setOpaque(false);
			lblHelper.setFont(fFont);
			lblHelper.setBackground(java.awt.Color.white);
			lblHelper.setForeground(java.awt.Color.black);
			lblHelper.setEnabled(true);
			lblHelper.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}

		try
		{
			// The helper spans 5 to 29 DU, this question 43 to 57, and txtName starts at 58,
			// directly under its label.
			DUPositionComponent(lblName, 112, 43, 213, 14, dialogInsets);
			lblName.setText("What is the name of the new group for this database?");
			// With setLabelFor below, the mnemonic moves focus to txtName. The first 'n' of the
			// text is underlined.
			lblName.setDisplayedMnemonic('n');
			lblName.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			lblName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			lblName.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			lblName.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			lblName.setLabelFor(txtName);
			lblName.setOpaque(false);
			lblName.setFont(fFont);
			lblName.setBackground(new java.awt.Color(204, 204, 204));
			lblName.setForeground(java.awt.Color.black);
			lblName.setEnabled(true);
			lblName.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}

		try
		{
			DUPositionComponent(txtName, 112, 58, 213, 10, dialogInsets);
			txtName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			txtName.setOpaque(true);
			txtName.setFont(fFont);
			txtName.setBackground(java.awt.Color.white);
			txtName.setForeground(java.awt.Color.black);
			txtName.setEnabled(true);
			txtName.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}

	    // Set the resize values for all a form's component
	    fLayout1.setResizePercent(jlabel1, new java.awt.Rectangle(0, 0, 0, 0));
	    fLayout1.setResizePercent(lblHelper, new java.awt.Rectangle(0, 0, 0, 0));
	    fLayout1.setResizePercent(lblName, new java.awt.Rectangle(0, 0, 0, 0));
	    fLayout1.setResizePercent(txtName, new java.awt.Rectangle(0, 0, 0, 0));

		// Always true; problems in the try blocks are only printed.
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
		// The cast through Object compiles whatever GOJPage extends. A Window is disposed; any
		// other component only releases its native resources through removeNotify.
		if ((Object) this instanceof java.awt.Window)
		{
			((java.awt.Window)(Object)this).dispose();
		}
		else
		{
			removeNotify();
		}

		// Exits only after setMainForm(true); the default is false. exit does not return, so only
		// non-main forms return true.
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
        // All events are passed unchanged to the superclass.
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
