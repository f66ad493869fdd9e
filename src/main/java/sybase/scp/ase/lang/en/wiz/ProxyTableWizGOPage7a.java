/*
 * Builds one fixed-size wizard page where the user picks how proxy table names are cased: kept as
 * the remote object has them, uppercase or lowercase. The constructor calls create, which lays out
 * two text lines, an untitled bold label and three radio buttons in one ButtonGroup. Each child is
 * placed in dialog units that DURectangle turns into pixels from the page's font. The __mainForm
 * flag, set through setMainForm, decides whether destroy also ends the whole program.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ProxyTableWizGOPage7a extends GOJPage
{
	/**
	 * Read by destroy: when true, tearing down this page exits the JVM.
	 */
	protected boolean __mainForm = false;

	/**
	 * Holds the three case radio buttons so that selecting one clears the others.
	 */
	protected ButtonGroup radio_grp_case = new ButtonGroup();

	public ProxyTableWizGOPage7a()
	{
		// Exceptions from building the form are printed, not rethrown, so the caller still gets a
		// page even if it is only partly built.
		try
		{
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
		// Insets shift children only; the page itself is sized from the origin with no inset
		// added.
		if (((component != this)) && (parentInsets != null))
		{
			rectangle.x += parentInsets.left;
			rectangle.y += parentInsets.top;
		}
		component.setBounds(rectangle);
	}

	public Rectangle DURectangle(int duX, int duY, int duWidth, int duHeight)
	{

		// Measuring all 52 letters gives an average glyph width less skewed by any one narrow or
		// wide character.
		final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"; // alphabet
		FontMetrics fm = getFontMetrics(getFont());
		// stringWidth and length are both ints, so the average is truncated before it becomes a
		// double; a total width of 370 gives 7, not 7.1.
		double aveWidthOfFont = fm != null ? fm.stringWidth(CHARS)
				/ CHARS.length() : 0;
		// Vertical units use half the line height, so one vertical unit is an eighth of a line
		// while a horizontal unit is a quarter of the average width; with no metrics both factors
		// are 0 and every rectangle is empty.
		double heightOfFont = fm != null ? fm.getHeight() / 2.0 : 0.0;

		// Example: average width 7 and line height 16 turn jlabel_1's (110, 16, 219, 10) into x
		// round(192.5)=193, y 32, width round(383.25)=383, height 20.
		return (new Rectangle(
				(int) Math.round((aveWidthOfFont * duX) / 4.0),
				(int) Math.round((heightOfFont * duY) / 4.0),
				(int) Math.round((aveWidthOfFont * duWidth) / 4.0),
				(int) Math.round((heightOfFont * duHeight) / 4.0)));
	}

    public JLabel jlabel1 = new JLabel();

    public JLabel jlabel_1 = new JLabel();

    public JLabel jlabel_2 = new JLabel();

    public JRadioButton jradio_same = new JRadioButton();

    public JRadioButton jradio_upper = new JRadioButton();

    public JRadioButton jradio_lower = new JRadioButton();

	public boolean create() throws Exception
	{

		return ((true) && (createTheForm()));
	}

	private boolean createTheForm() throws Exception
	{

		// The page font must be set before any DUPositionComponent call, because DURectangle
		// measures getFont() to size everything.
		Font currentFont = new Font("Dialog", Font.PLAIN, 12);
		setFont(currentFont);
		boolean successful = true;
		// Insets are copied once here and reused for every child, so later inset changes do not
		// move the components.
		Insets parentInsets = (Insets) getInsets().clone();
		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);
		ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();
		setLayout(resizePercentLayout1);

		add(jlabel1);
		add(jlabel_1);
		add(jlabel_2);
		add(jradio_same);
		add(jradio_upper);
		add(jradio_lower);

		// Start of components
		this.DUPositionComponent(this, 0, 0, 349, 127, parentInsets);

		// Each component is set up in its own try block, so an exception on one is printed and the
		// rest are still built; successful is never changed, so the method reports true whenever
		// it returns.
		try
		{
			// jlabel1 gets no text here; it is a tall bold label with a blue-grey foreground at
			// the left edge of the page.
			this.DUPositionComponent(jlabel1, 5, 10, 96, 110, parentInsets);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
			jlabel1.setBackground(new Color(204, 204, 204));
			jlabel1.setForeground(new Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			this.DUPositionComponent(jlabel_1, 110, 16, 219, 10, parentInsets);
			jlabel_1.setText("You can convert the case of the proxy table names.");
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(currentFont);
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			this.DUPositionComponent(jlabel_2, 110, 45, 219, 10, parentInsets);
			jlabel_2.setText("What case do you want the proxy table name to be?");
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(currentFont);
			jlabel_2.setBackground(new Color(204, 204, 204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			this.DUPositionComponent(jradio_same, 123, 67, 160, 10, parentInsets);
			radio_grp_case.add(jradio_same);
			jradio_same.setText("Same as remote object");
			// The same-as-remote choice starts selected, so the group begins with one button
			// chosen.
			jradio_same.setSelected(true);
			jradio_same.setVerticalAlignment(SwingConstants.CENTER);
			jradio_same.setHorizontalAlignment(SwingConstants.LEFT);
			jradio_same.setVerticalTextPosition(SwingConstants.CENTER);
			jradio_same.setHorizontalTextPosition(SwingConstants.TRAILING);
			jradio_same.setBorderPainted(false);
			jradio_same.setMnemonic('S');
			jradio_same.setMargin(new Insets(2, 2, 2, 2));
			jradio_same.setOpaque(false);
			jradio_same.setFont(currentFont);
			jradio_same.setBackground(new Color(204, 204, 204));
			jradio_same.setForeground(Color.black);
			jradio_same.setEnabled(true);
			jradio_same.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// Uppercase sits lower (98) than Lowercase (83), so the on-screen order is same,
			// lowercase, uppercase, unlike the order the buttons are added.
			this.DUPositionComponent(jradio_upper, 123, 98, 160, 10, parentInsets);
			radio_grp_case.add(jradio_upper);
			jradio_upper.setText("Uppercase");
			jradio_upper.setVerticalAlignment(SwingConstants.CENTER);
			jradio_upper.setHorizontalAlignment(SwingConstants.LEFT);
			jradio_upper.setVerticalTextPosition(SwingConstants.CENTER);
			jradio_upper.setHorizontalTextPosition(SwingConstants.TRAILING);
			jradio_upper.setBorderPainted(false);
			jradio_upper.setMnemonic('U');
			jradio_upper.setMargin(new Insets(2, 2, 2, 2));
			jradio_upper.setOpaque(false);
			jradio_upper.setFont(currentFont);
			jradio_upper.setBackground(new Color(204, 204, 204));
			jradio_upper.setForeground(Color.black);
			jradio_upper.setEnabled(true);
			jradio_upper.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			this.DUPositionComponent(jradio_lower, 123, 83, 160, 10, parentInsets);
			radio_grp_case.add(jradio_lower);
			jradio_lower.setText("Lowercase");
			jradio_lower.setVerticalAlignment(SwingConstants.CENTER);
			jradio_lower.setHorizontalAlignment(SwingConstants.LEFT);
			jradio_lower.setVerticalTextPosition(SwingConstants.CENTER);
			jradio_lower.setHorizontalTextPosition(SwingConstants.TRAILING);
			jradio_lower.setBorderPainted(false);
			jradio_lower.setMnemonic('L');
			jradio_lower.setMargin(new Insets(2, 2, 2, 2));
			jradio_lower.setOpaque(false);
			jradio_lower.setFont(currentFont);
			jradio_lower.setBackground(new Color(204, 204, 204));
			jradio_lower.setForeground(Color.black);
			jradio_lower.setEnabled(true);
			jradio_lower.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		resizePercentLayout1.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jradio_same, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jradio_upper, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jradio_lower, new Rectangle(0, 0, 0, 0));

		return (successful);

	} // End of createTheForm method.

	private boolean defaultHandleEvent(Event __pbevent)
	{
		// Wraps an old-style AWT Event in the library's AWTEvent so it goes through the same
		// processEvent path; the result is false in every case.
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
		// A Window is disposed; any other component only drops its native peer through
		// removeNotify.
		if (((Object) this) instanceof Window)
		{
			((Window) (Object) this).dispose();
		}
		else
		{
			this.removeNotify();
		}

		// For the main form, teardown ends the process after a collection and finalization pass,
		// so true is returned only for pages that are not the main form.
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
