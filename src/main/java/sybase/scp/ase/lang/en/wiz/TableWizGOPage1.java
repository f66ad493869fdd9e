/*
 * Builds a fixed wizard page that shows a welcome text, a table-name field, a disabled owner field
 * and a "Change Owner" button, sizing and placing every part in units derived from the page font.
 * The constructor makes the components and calls create(), which runs createTheForm(); that sets
 * the page font first, because DURectangle measures whatever font the page holds when it is
 * called. Each component is set up in its own try block, so a failure prints a stack trace and the
 * rest still gets built. Events go straight to the superclass, and destroy() can end the process
 * when the page is flagged as the main form.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class TableWizGOPage1 extends GOJPage
{
	/**
	 * When true, destroy() calls System.exit(0); it starts false and only setMainForm changes it.
	 */
	protected boolean __mainForm;
	public JLabel jlabel1;
	public JTextArea jtexta_1;
	public JLabel jlabel_1;
	/**
	 * Starts empty; nothing in this class reads or sets its text.
	 */
	public JTextField tableName;
	public JLabel jlabel_2;
	/**
	 * Disabled further down, so it cannot be typed into, and its text is never set here.
	 */
	public JTextField tableUser;
	public JButton changeButton;
  /**
  * Default constructor.
  * @param None.
  */
	public TableWizGOPage1()
	{
		__mainForm = false;
		jlabel1 = new JLabel();
		jtexta_1 = new JTextArea();
		jlabel_1 = new JLabel();
		tableName = new JTextField();
		jlabel_2 = new JLabel();
		tableUser = new JTextField();
		changeButton = new JButton();

// Any exception from building the form is printed to standard error and swallowed, so the
// constructor never throws it and the page may be left partly built.
try {
			create();
		} catch (Exception e) { System.err.println( e.toString() + " " + e.getMessage() ); }
	}
  /**
  * Positions a component using dialog units based on the current font.<br>
  * @param object The Object that will be positioned.<br>
  * @param x The x position in quarters of the average character width.<br>
  * @param y The y position in quarters of half the font height.<br>
  */
	public void DUPositionComponent(Component object, int x, int y, int width, int height, Insets frameInsets)
	{
		Rectangle duRect = DURectangle(x, y, width, height);

		// The page itself is placed at its own origin; only child components are shifted by the
		// insets.
		if ( object != this)
		{
			// Adjust position with the Frame insets...
			if(frameInsets != null)
			{
				duRect.x += frameInsets.left;
				duRect.y += frameInsets.top;
			}
		}
		object.setBounds(duRect);
	}

  /**
  * Utility function that returns the position inside a Rectangle object. The position is based on the current font.
  * @param x The x position in quarters of the average character width.<br>
  * @param y The y position in quarters of half the font height.<br>
  * @return Rectangle The rectangle for the object.
  */
	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		final String allChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		// If the metrics are null, both averages stay zero and every computed rectangle becomes 0
		// by 0 at the origin.
		FontMetrics metrics = this.getFontMetrics(this.getFont());
		double avgCharWidth = 0;
		if(metrics != null)
			avgCharWidth = metrics.stringWidth(allChars)/allChars.length();
		
		double avgCharHeight = 0d;
		if(metrics != null)
			avgCharHeight = metrics.getHeight()/2.0;

		// Each value is a quarter of the unit. With an average width of 7 and a half-height of
		// 7.5, x 128 becomes 224 pixels and y 62 becomes round(116.25) = 116.
		return new Rectangle((int)Math.round(avgCharWidth * x/4.0d), (int)Math.round(avgCharHeight * y/4.0d), (int)Math.round(avgCharWidth * width/4.0d), (int)Math.round(avgCharHeight * height/4.0d));
	}
  /**
  * Creates the components in the Go page.<br>
  * @param None<br>
  * @return Boolean
  */
	public boolean create() throws Exception
	{
		boolean result = false;
		result =  true;
		// Returns what createTheForm returns, which is true unless it throws.
		if (result) result = createTheForm();
		return result;
	}
  /**
  * Creates the component content in the Go page.<br>
  * @param None<br>
  * @return Boolean
  */
	private boolean createTheForm() throws Exception
	{
		Font theFormFont = new java.awt.Font("Dialog", 0, 12);
		// Must stay before every DUPositionComponent call, since those convert units with the
		// current page font; moving it later changes all the bounds.
		this.setFont(theFormFont);
		boolean doIt = true;
		Insets frameInsets = this.getInsets();
		// Works on a copy of the insets, so every child is offset by the same left and top values
		// read at this point.
		frameInsets = (Insets)frameInsets.clone();
		this.setBackground(java.awt.Color.lightGray);
		this.setForeground(java.awt.Color.black);
		ResizePercentLayout rpl = new ResizePercentLayout();
		this.setLayout(rpl);
		this.add(jlabel1);
		this.add(jtexta_1);
		this.add(jlabel_1);
		this.add(tableName);
		this.add(jlabel_2);
		this.add(tableUser);
		this.add(changeButton);
		// Position this.
		this.DUPositionComponent(this, 0, 0, 335, 158, frameInsets);
		try
		{
			DUPositionComponent(jlabel1, 8, 6, 85, 125, frameInsets);
			jlabel1.setVerticalAlignment(JLabel.CENTER);
			jlabel1.setHorizontalAlignment(JLabel.LEFT);
			jlabel1.setVerticalTextPosition(JLabel.CENTER);
			jlabel1.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new java.awt.Font("Dialog", 1, 12));
			jlabel1.setBackground(new java.awt.Color(204, 204, 204));
			jlabel1.setForeground(new java.awt.Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch(Exception exception1) {exception1.printStackTrace();}
	
		try
		{
			DUPositionComponent(jtexta_1, 128, 10, 176, 21, frameInsets);
			// Wraps the welcome text at word boundaries and keeps it read-only, so it acts as a
			// multi-line label.
			jtexta_1.setLineWrap(true);
			jtexta_1.setWrapStyleWord(true);
			jtexta_1.setEditable(false);
			jtexta_1.setText("Welcome to the Adaptive Server Enterprise Table wizard.");
			jtexta_1.setOpaque(false);
			jtexta_1.setFont(theFormFont);
			jtexta_1.setBackground(java.awt.Color.white);
			jtexta_1.setForeground(java.awt.Color.black);
			jtexta_1.setEnabled(true);
			jtexta_1.setVisible(true);
		}
		catch(Exception exception2) {exception2.printStackTrace();}
	
		try
		{
			DUPositionComponent(jlabel_1, 128, 47, 165, 10, frameInsets);
			jlabel_1.setText("Enter the name of Table");
			jlabel_1.setVerticalAlignment(JLabel.CENTER);
			jlabel_1.setHorizontalAlignment(JLabel.LEFT);
			jlabel_1.setVerticalTextPosition(JLabel.CENTER);
			jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(theFormFont);
			jlabel_1.setBackground(new java.awt.Color(204, 204, 204));
			jlabel_1.setForeground(java.awt.Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch(Exception exception3) {exception3.printStackTrace();}
	
		try
		{
			DUPositionComponent(tableName, 128, 62, 176, 10, frameInsets);
			tableName.setHorizontalAlignment(JTextField.LEFT);
			tableName.setOpaque(true);
			tableName.setFont(theFormFont);
			tableName.setBackground(java.awt.Color.white);
			tableName.setForeground(java.awt.Color.black);
			tableName.setEnabled(true);
			tableName.setVisible(true);
		}
		catch(Exception exception4) {exception4.printStackTrace();}
	
		try
		{
			DUPositionComponent(jlabel_2, 128, 88, 176, 10, frameInsets);
			jlabel_2.setText("Which user should own the Table?");
			jlabel_2.setVerticalAlignment(JLabel.CENTER);
			jlabel_2.setHorizontalAlignment(JLabel.LEFT);
			jlabel_2.setVerticalTextPosition(JLabel.CENTER);
			jlabel_2.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(theFormFont);
			jlabel_2.setBackground(new java.awt.Color(204, 204, 204));
			jlabel_2.setForeground(java.awt.Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch(Exception exception5) {exception5.printStackTrace();}
	
		try
		{
			DUPositionComponent(tableUser, 128, 104, 176, 10, frameInsets);
			tableUser.setHorizontalAlignment(JTextField.LEFT);
			tableUser.setOpaque(true);
			tableUser.setFont(theFormFont);
			tableUser.setBackground(java.awt.Color.white);
			tableUser.setForeground(java.awt.Color.black);
			// The owner field is created disabled.
			tableUser.setEnabled(false);
			tableUser.setVisible(true);
		}
		catch(Exception exception6) {exception6.printStackTrace();}
	
		try
		{
			DUPositionComponent(changeButton, 219, 124, 85, 10, frameInsets);
			changeButton.setHorizontalAlignment(AbstractButton.CENTER);
			changeButton.setText("Change Owner");
			changeButton.setVerticalAlignment(AbstractButton.CENTER);
			changeButton.setHorizontalAlignment(AbstractButton.CENTER);
			changeButton.setVerticalTextPosition(AbstractButton.CENTER);
			changeButton.setHorizontalTextPosition(AbstractButton.RIGHT);
			// Adds 2 pixels above and below the button text and 14 on each side.
			changeButton.setMargin(new java.awt.Insets( 2, 14, 2, 14));
			changeButton.setOpaque(true);
			changeButton.setFont(new java.awt.Font("Dialog", 1, 12));
			changeButton.setBackground(new java.awt.Color(204, 204, 204));
			changeButton.setForeground(java.awt.Color.black);
			changeButton.setEnabled(true);
			changeButton.setVisible(true);
		}
		catch(Exception exception7) {exception7.printStackTrace();}
	
		// Here come resize calls.
		rpl.setResizePercent(jlabel1, new java.awt.Rectangle( 0, 0, 0, 0));
		rpl.setResizePercent(jtexta_1, new java.awt.Rectangle( 0, 0, 0, 0));
		rpl.setResizePercent(jlabel_1, new java.awt.Rectangle( 0, 0, 0, 0));
		rpl.setResizePercent(tableName, new java.awt.Rectangle( 0, 0, 0, 0));
		rpl.setResizePercent(jlabel_2, new java.awt.Rectangle( 0, 0, 0, 0));
		rpl.setResizePercent(tableUser, new java.awt.Rectangle( 0, 0, 0, 0));
		rpl.setResizePercent(changeButton, new java.awt.Rectangle( 0, 0, 0, 0));
		return doIt;
	}
  /**
  * Passes an old-style event to the default event processing.<br>
  * @param event the event<br>
  * @return Boolean
  */
	private boolean defaultHandleEvent(java.awt.Event event)
	{
		// Wraps the old-style Event in the library's AWTEvent and sends it to the superclass
		// processing; the method always returns false.
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent event)
	{
		super.processEvent(event);
	}

  /**
  * Method called to destroy the page.<br>
  * @param None<br>
  * @return boolean
  */
	public synchronized boolean destroy()
	{
		// The cast to Object lets the compiler accept the test against Window whatever the static
		// type of this is.
		if((Object)this instanceof java.awt.Window)
		{
			java.awt.Window win = (java.awt.Window)(Object)this;
			win.dispose();
		}
		else
		{
			// If the page is not a window, removeNotify releases its native peer instead.
			this.removeNotify();
		}
	
		// For the main form this collects garbage, runs finalizers and exits with status 0, so the
		// return below is reached only when the flag is false.
		if(isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	private void unhandledEvent(String a1, String a2, Object a3) {}
	public boolean isMainForm()
	{
		return __mainForm;
	}

	
  /**
  * Method to process the events for this page.<br>
  * @param ev the event
  */
	public void processEvent(java.awt.AWTEvent ev)
	{
		// The flag is always true, so every event is passed to the superclass.
		boolean doDefault = true;
	
		if(doDefault) defaultProcessEvent(ev);
	}

	public void setMainForm(boolean mf)
	{
		__mainForm = mf;
	}

}
