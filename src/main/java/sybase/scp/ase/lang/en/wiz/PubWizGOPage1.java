/*
 * Builds the first page of the publication wizard, where the user types a publication name. Two
 * read-only text areas show welcome and instruction text, a Name label is tied to the text field,
 * and an untitled label fills the left column. The constructor calls create, which positions every
 * child in dialog units scaled from the page font by DURectangle and colours them with SystemColor
 * values so they follow the desktop theme. The __mainForm flag decides whether destroy also ends
 * the program.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class PubWizGOPage1 extends GOJPage
{
	protected boolean __mainForm = false;

	public PubWizGOPage1()
	{
		try
		{
			// Any exception from building the form is printed here, and the object is still
			// returned to the caller.
			create();
		}
		catch (Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	public void DUPositionComponent(Component component,
			int dluHorizontalPos, int dluVerticalPos, int dluWidth,
			int dluHeight, Insets parentInsets)
	{

		Rectangle rectangle = DURectangle(dluHorizontalPos, dluVerticalPos,
				dluWidth, dluHeight);
		// The page itself is not offset; children are shifted by the left and top insets.
		if (((component != this)) && (parentInsets != null))
		{
			rectangle.x += parentInsets.left;
			rectangle.y += parentInsets.top;
		}
		component.setBounds(rectangle);
	}

	public Rectangle DURectangle(int duX, int duY, int duWidth, int duHeight)
	{

		final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"; // alphabet
		FontMetrics fm = getFontMetrics(getFont());
		// The average width uses integer division, so a total of 370 for the 52 letters yields 7.
		double aveWidthOfFont = fm != null ? fm.stringWidth(CHARS)
				/ CHARS.length() : 0;
		// Half the line height is the vertical base, so a vertical unit is an eighth of a line and
		// a horizontal unit a quarter of a character.
		double heightOfFont = fm != null ? fm.getHeight() / 2.0 : 0.0;

		// Example: average width 7 and line height 16 place jtextfName's (150, 55, 110, 12) at x
		// round(262.5)=263, y 110, width round(192.5)=193, height 24.
		return (new Rectangle(
				(int) Math.round((aveWidthOfFont * duX) / 4.0),
				(int) Math.round((heightOfFont * duY) / 4.0),
				(int) Math.round((aveWidthOfFont * duWidth) / 4.0),
				(int) Math.round((heightOfFont * duHeight) / 4.0)));
	}

    public JLabel jlabelName = new JLabel();

    /**
     * The only editable input on this page.
     */
    public JTextField jtextfName = new JTextField();

    public JLabel jlabel1 = new JLabel();

    public JTextArea jtextWelcome = new JTextArea();

    public JTextArea jtextDesc = new JTextArea();

	public boolean create() throws Exception
	{

		return ((true) && (createTheForm()));
	}

	private boolean createTheForm() throws Exception
	{

		// The page font has to be in place before positioning, as DURectangle measures it.
		Font currentFont = new Font("Dialog", Font.PLAIN, 12);
		setFont(currentFont);
		boolean successful = true;
		Insets parentInsets = (Insets) getInsets().clone();
		setBackground(SystemColor.control);
		setForeground(SystemColor.windowText);
		ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();
		setLayout(resizePercentLayout1);

		add(jlabelName);
		add(jtextfName);
		add(jlabel1);
		add(jtextWelcome);
		add(jtextDesc);

		// Start of components
		this.DUPositionComponent(this, 0, 0, 344, 141, parentInsets);

		// Each child has its own try block, so one failure is printed without stopping the rest;
		// successful is never cleared.
		try
		{
			this.DUPositionComponent(jlabelName, 95, 55, 50, 12, parentInsets);
			jlabelName.setText("Name:");
			// Together with setLabelFor below, the N mnemonic moves keyboard focus to the name
			// field.
			jlabelName.setDisplayedMnemonic('N');
			jlabelName.setVerticalAlignment(SwingConstants.CENTER);
			jlabelName.setHorizontalAlignment(SwingConstants.LEADING);
			jlabelName.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelName.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabelName.setLabelFor(jtextfName);
			jlabelName.setOpaque(false);
			jlabelName.setFont(currentFont);
			jlabelName.setBackground(SystemColor.control);
			jlabelName.setForeground(SystemColor.windowText);
			jlabelName.setEnabled(true);
			jlabelName.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			this.DUPositionComponent(jtextfName, 150, 55, 110, 12, parentInsets);
			jtextfName.setHorizontalAlignment(SwingConstants.LEFT);
			jtextfName.setOpaque(true);
			jtextfName.setFont(currentFont);
			jtextfName.setBackground(SystemColor.window);
			jtextfName.setForeground(SystemColor.windowText);
			jtextfName.setEnabled(true);
			jtextfName.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			this.DUPositionComponent(jlabel1, 5, 5, 85, 110, parentInsets);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setRequestFocusEnabled(false);
			jlabel1.setOpaque(false);
			jlabel1.setFont(currentFont);
			jlabel1.setBackground(SystemColor.control);
			jlabel1.setForeground(SystemColor.windowText);
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// Both text areas act as wrapped static text: word wrap on, not editable, disabled,
			// transparent and not requesting focus when clicked.
			this.DUPositionComponent(jtextWelcome, 95, 5, 245, 24, parentInsets);
			jtextWelcome.setLineWrap(true);
			jtextWelcome.setWrapStyleWord(true);
			jtextWelcome.setText("Welcome to the publication wizard.  You can create publications and primary articles for tables and stored procedures in the current database.");
			jtextWelcome.setEditable(false);
			jtextWelcome.setRequestFocusEnabled(false);
			jtextWelcome.setOpaque(false);
			jtextWelcome.setFont(currentFont);
			jtextWelcome.setBackground(SystemColor.control);
			jtextWelcome.setForeground(SystemColor.windowText);
			jtextWelcome.setEnabled(false);
			jtextWelcome.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			this.DUPositionComponent(jtextDesc, 95, 33, 245, 16, parentInsets);
			jtextDesc.setLineWrap(true);
			jtextDesc.setWrapStyleWord(true);
			jtextDesc.setText("Enter the name of the publication.  The publication name must be unique in this server.");
			jtextDesc.setEditable(false);
			jtextDesc.setRequestFocusEnabled(false);
			jtextDesc.setOpaque(false);
			jtextDesc.setFont(currentFont);
			jtextDesc.setBackground(SystemColor.control);
			jtextDesc.setForeground(SystemColor.windowText);
			jtextDesc.setEnabled(false);
			jtextDesc.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		resizePercentLayout1.setResizePercent(jlabelName, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jtextfName, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jtextWelcome, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jtextDesc, new Rectangle(0, 0, 0, 0));

		return (successful);

	} // End of createTheForm method.

	/**
	 * Converts an old-style Event into the library's AWTEvent and processes it like any other
	 * event; it returns false in every case.
	 */
	private boolean defaultHandleEvent(Event __pbevent)
	{
		zalroto.powerj.event.AWTEvent __event = new zalroto.powerj.event.AWTEvent(__pbevent);

		defaultProcessEvent(__event);

		return (false);
	}

	private void defaultProcessEvent(AWTEvent event)
	{
		super.processEvent(event);
	}

	private void unhandledEvent(String window, String identifier, Object event)
	{
	}

	public synchronized boolean destroy()
	{
		// Windows are disposed; other components only drop their native peer via removeNotify.
		if (((Object) this) instanceof Window)
		{
			((Window) (Object) this).dispose();
		}
		else
		{
			this.removeNotify();
		}

		// When this is the main form the JVM exits, so true is returned only for other pages.
		if (isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return (true);
	}

	public boolean isMainForm()
	{
		return (__mainForm);
	}

	public void processEvent(AWTEvent event)
	{
		// Invoke the superclass processEvent() method
		// to ensure that listeners can process an event.
		defaultProcessEvent(event);
	}

	public void setMainForm(boolean flag)
	{
		__mainForm = flag;
	}

}
