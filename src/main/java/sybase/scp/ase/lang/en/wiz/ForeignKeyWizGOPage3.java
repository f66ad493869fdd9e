package sybase.scp.ase.lang.en.wiz;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ForeignKeyWizGOPage3 extends GOJPage
{
	protected boolean __mainForm = false;
	public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
	public javax.swing.JTextField foreignName = new javax.swing.JTextField();
	public javax.swing.JLabel jlabel_1 = new javax.swing.JLabel();

	/**
	 * Constructor for the form.
	 */
	public ForeignKeyWizGOPage3()
	{
		try
		{
			// Any exception from create() is printed and swallowed here, so construction never
			// fails and the form may be left partly built.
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

		// The form's own bounds are relative to its parent, so only child components are shifted
		// by the form's insets. A null inset leaves the coordinates unshifted.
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

		// With no font metrics both factors are 0 and every rectangle collapses to 0,0,0,0. The
		// width division is between two ints, so the average character width is truncated to whole
		// pixels before it becomes a double.
		java.awt.FontMetrics fmets = getFontMetrics(getFont());

		// Compute the width of an average character in the alphabet string
		// and half the height of the font
		double aveCharWidth = (fmets != null ? (fmets.stringWidth(alphabet) / alphabet.length()) : 0);
		// Dividing by 4 below makes one horizontal unit a quarter of the average character width
		// and one vertical unit an eighth of the font height. With a 16 px font averaging 7 px per
		// letter, the 350 x 128 form becomes 613 x 256 px (612.5 rounds up).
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

		// createTheForm only ever returns true, so failures surface as exceptions rather than as a
		// false result.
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
		// The font must be set before any DUPositionComponent call because DURectangle measures
		// getFont(). Changing the font later does not move components already placed.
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
		add(foreignName);
		add(jlabel_1);

		// Position the form at the default location
		DUPositionComponent(this, 0, 0, 350, 128, dialogInsets);

		// Each component is set up in its own try block, so a failure on one is printed and the
		// others are still configured.
		try 
        {
			// This form sets no text or icon on jlabel1. Its font and colours apply to whatever is
			// put on it through the public field.
			DUPositionComponent(jlabel1, 5, 5, 96, 110, dialogInsets);
			jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			// Not opaque, so the background colour set below is not painted and the form's colour
			// shows through.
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
			// The field sits at 34 DU, below the question label that spans 14 to 28 DU, in the
			// same column starting at 112.
			DUPositionComponent(foreignName, 112, 34, 208, 10, dialogInsets);
			foreignName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			foreignName.setOpaque(true);
			foreignName.setFont(fFont);
			foreignName.setBackground(java.awt.Color.white);
			foreignName.setForeground(java.awt.Color.black);
			foreignName.setEnabled(true);
			foreignName.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}

		try
		{
			DUPositionComponent(jlabel_1, 112, 14, 192, 14, dialogInsets);
			jlabel_1.setText("What is the name of the new foreign key?");
			// Together with setLabelFor below, the mnemonic moves focus to foreignName. The first
			// 'n' in the text is the one underlined.
			jlabel_1.setDisplayedMnemonic('n');
			jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jlabel_1.setLabelFor(foreignName);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(fFont);
			jlabel_1.setBackground(new java.awt.Color(204, 204, 204));
			jlabel_1.setForeground(java.awt.Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}

	    // Set the resize values for all a form's component
	    fLayout1.setResizePercent(jlabel1, new java.awt.Rectangle(0, 0, 0, 0));
	    fLayout1.setResizePercent(foreignName, new java.awt.Rectangle(0, 0, 0, 0));
	    fLayout1.setResizePercent(jlabel_1, new java.awt.Rectangle(0, 0, 0, 0));

		// Always true; errors inside the try blocks are only printed.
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
		// The cast through Object lets this compile whatever GOJPage extends. A Window is
		// disposed; any other component only releases its native resources through removeNotify.
		if ((Object) this instanceof java.awt.Window)
		{
			((java.awt.Window)(Object)this).dispose();
		}
		else
		{
			removeNotify();
		}

		// Only a form marked with setMainForm(true) exits, and the default is false. exit does not
		// return, so only non-main forms reach the return.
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
        // Every event goes straight to the superclass; this form adds no handling of its own.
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
