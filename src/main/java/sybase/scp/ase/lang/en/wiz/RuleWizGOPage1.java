/*
 * Builds a fixed-layout wizard page with a welcome heading, Name and Creator text fields, a Change
 * button and a label with no text on the left, all placed in font-relative units. The constructor
 * calls create, which calls createTheForm. createTheForm sets the page font first, because
 * DURectangle measures getFont() to turn every unit box into pixels, and then DUPositionComponent
 * places each child. Events pass through processEvent to the superclass. destroy tears the page
 * down and exits the JVM if setMainForm(true) was called earlier.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RuleWizGOPage1
    extends GOJPage
{

    /**
     * Read only by destroy: when true, tearing the page down also runs garbage collection and
     * finalization and then calls System.exit(0). It defaults to false, so the process exits only
     * after setMainForm(true).
     */
    protected boolean __mainForm = false;

    public JLabel jlabel1 = new JLabel();
    public JLabel jlabel_1 = new JLabel();
    public JLabel jlabel_2 = new JLabel();
    public JTextField _creator = new JTextField();
    public JButton _changeButton = new JButton();
    public JLabel jlabel_3 = new JLabel();
    public JTextField _name = new JTextField();

    /**
     * Any exception from building the form is printed to standard error and swallowed, so
     * construction always completes even if the page is only partly built.
     */
    public RuleWizGOPage1()
    {
        try
        {
            create();
        }
        catch (Exception exception)
        {
            System.err.println(exception.toString() + " " + exception.getMessage());
        }
    }

    /**
     * Converts a box given in font units (x, y, width, height) to pixels through DURectangle and
     * applies it with setBounds. Child components are shifted right and down by the left and top
     * insets. The page itself is never shifted, and a null insets argument means no shift.
     */
    public void DUPositionComponent(Component component, int i, int j, int k, int l, Insets insets)
    {
        Rectangle rectangle = DURectangle(i, j, k, l);
        if (component != this && insets != null)
        {
            rectangle.x += insets.left;
            rectangle.y += insets.top;
        }
        component.setBounds(rectangle);
    }

	/**
	 * A horizontal unit is a quarter of the average letter width and a vertical unit is an eighth
	 * of the font's line height, so the layout scales with the font set in createTheForm.
	 */
	public Rectangle DURectangle(int i, int j, int k, int l)
    {
		String str =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		int m = 0;
		double d = 0;
		double d1 = 0;
		FontMetrics fontmetrics = getFontMetrics(getFont());
		// If no font metrics are available, both scales stay 0 and every rectangle comes back as
		// 0,0,0,0.
		m = fontmetrics != null ? fontmetrics.stringWidth(str) : 0;
		// m / str.length() is int division, so the average width is truncated before it becomes a
		// double; for example, a 52-letter width of 330 pixels gives 6, not 6.35.
		d = fontmetrics != null ? m / str.length() : 0;
		d1 = fontmetrics != null ? fontmetrics.getHeight() : 0;
		// Halving the height here and dividing by 4 below makes each vertical unit one eighth of
		// the line height. Example: with height 16 and average width 6, the heading at (123, 16)
		// maps to x = round(6*123/4) = round(184.5) = 185 and y = 8*16/4 = 32 pixels.
		d1 /= 2;
		return new Rectangle(
			(int) (Math.round((d * i) / 4)),
			(int) (Math.round((d1 * j) / 4)),
			(int) (Math.round((d * k) / 4)),
			(int) (Math.round((d1 * l) / 4)));
	}

    /**
     * Since flag starts true, this always runs createTheForm and returns its result; exceptions
     * thrown there reach the caller, which is the constructor when the page is built normally.
     */
    public boolean create()
        throws Exception
    {
        boolean flag = true;
        if (flag)
            flag = createTheForm();
        return flag;
    }

    private boolean createTheForm()
        throws Exception
    {
        // The font must be set before any DUPositionComponent call, because DURectangle derives
        // its pixel scale from getFont(). Style 0 is Font.PLAIN.
        Font font = new Font("Dialog", 0, 12);
        setFont(font);
        boolean flag = true;
        // Insets are copied once and passed to every positioning call, so all children get the
        // same offset.
        Insets insets = (Insets)getInsets().clone();
        setBackground(Color.lightGray);
        setForeground(Color.black);
        ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
        setLayout(resizepercentlayout);
        add(jlabel1);
        add(jlabel_1);
        add(jlabel_2);
        add(_creator);
        add(_changeButton);
        add(jlabel_3);
        add(_name);
        // Sizes the page itself to 349 by 128 units. Insets are not applied here, because
        // DUPositionComponent skips the offset when the component is the page.
        DUPositionComponent(this, 0, 0, 349, 128, insets);
        // Each component is set up in its own try block, so an exception on one is printed and the
        // remaining components are still built.
        try
        {
            // This label gets no text here. It fills a 96 by 110 unit area at the left edge, uses
            // a bold font (style 1) and has a foreground of RGB 102,102,153.
            DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
            // Alignment codes are SwingConstants values: 0 is CENTER, 2 is LEFT and 4 is RIGHT.
            jlabel1.setVerticalAlignment(0);
            jlabel1.setHorizontalAlignment(2);
            jlabel1.setVerticalTextPosition(0);
            jlabel1.setHorizontalTextPosition(4);
            jlabel1.setOpaque(false);
            jlabel1.setFont(new Font("Dialog", 1, 12));
            jlabel1.setBackground(new Color(204, 204, 204));
            jlabel1.setForeground(new Color(102, 102, 153));
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            // The heading starts at x 123, to the right of the left label, which begins at x 5 and
            // is 96 units wide.
            DUPositionComponent(jlabel_1, 123, 16, 171, 21, insets);
            jlabel_1.setText("Welcome to the Rule Wizard");
            jlabel_1.setVerticalAlignment(0);
            jlabel_1.setHorizontalAlignment(2);
            jlabel_1.setVerticalTextPosition(0);
            jlabel_1.setHorizontalTextPosition(4);
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(font);
            jlabel_1.setBackground(new Color(204, 204, 204));
            jlabel_1.setForeground(Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        }
        catch (Exception exception1)
        {
            exception1.printStackTrace();
        }
        try
        {
            // The Creator label and its field at x 181 share row y 67. Unlike the Name pair, this
            // label gets no setLabelFor or mnemonic.
            DUPositionComponent(jlabel_2, 123, 67, 43, 10, insets);
            jlabel_2.setText("Creator:");
            jlabel_2.setVerticalAlignment(0);
            jlabel_2.setHorizontalAlignment(2);
            jlabel_2.setVerticalTextPosition(0);
            jlabel_2.setHorizontalTextPosition(4);
            jlabel_2.setOpaque(false);
            jlabel_2.setFont(font);
            jlabel_2.setBackground(new Color(204, 204, 204));
            jlabel_2.setForeground(Color.black);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        }
        catch (Exception exception2)
        {
            exception2.printStackTrace();
        }
        try
        {
            DUPositionComponent(_creator, 181, 67, 117, 10, insets);
            _creator.setHorizontalAlignment(2);
            _creator.setOpaque(true);
            _creator.setFont(font);
            _creator.setBackground(Color.white);
            _creator.setForeground(Color.black);
            _creator.setEnabled(true);
            _creator.setVisible(true);
        }
        catch (Exception exception3)
        {
            exception3.printStackTrace();
        }
        try
        {
            // The button sits below the creator field at y 88 and is right-aligned with it. Its
            // mnemonic 'h' is the second letter of its text "Change ".
            DUPositionComponent(_changeButton, 219, 88, 80, 10, insets);
            _changeButton.setHorizontalAlignment(0);
            _changeButton.setText("Change ");
            _changeButton.setVerticalAlignment(0);
            _changeButton.setHorizontalAlignment(0);
            _changeButton.setVerticalTextPosition(0);
            _changeButton.setHorizontalTextPosition(4);
            _changeButton.setMnemonic('h');
            _changeButton.setMargin(new Insets(2, 14, 2, 14));
            _changeButton.setOpaque(true);
            _changeButton.setFont(new Font("Dialog", 1, 12));
            _changeButton.setBackground(new Color(204, 204, 204));
            _changeButton.setForeground(Color.black);
            _changeButton.setEnabled(true);
            _changeButton.setVisible(true);
        }
        catch (Exception exception4)
        {
            exception4.printStackTrace();
        }
        try
        {
            // The Name row at y 41 appears above the Creator row even though its components are
            // added last. With setLabelFor, pressing the 'N' mnemonic moves focus to _name.
            DUPositionComponent(jlabel_3, 123, 41, 37, 10, insets);
            jlabel_3.setText("Name:");
            jlabel_3.setDisplayedMnemonic('N');
            jlabel_3.setVerticalAlignment(0);
            jlabel_3.setHorizontalAlignment(2);
            jlabel_3.setVerticalTextPosition(0);
            jlabel_3.setHorizontalTextPosition(4);
            jlabel_3.setLabelFor(_name);
            jlabel_3.setOpaque(false);
            jlabel_3.setFont(font);
            jlabel_3.setBackground(new Color(204, 204, 204));
            jlabel_3.setForeground(Color.black);
            jlabel_3.setEnabled(true);
            jlabel_3.setVisible(true);
        }
        catch (Exception exception5)
        {
            exception5.printStackTrace();
        }
        try
        {
            DUPositionComponent(_name, 181, 41, 117, 10, insets);
            _name.setHorizontalAlignment(2);
            _name.setOpaque(true);
            _name.setFont(font);
            _name.setBackground(Color.white);
            _name.setForeground(Color.black);
            _name.setEnabled(true);
            _name.setVisible(true);
        }
        catch (Exception exception6)
        {
            exception6.printStackTrace();
        }
        resizepercentlayout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(_creator, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(_changeButton, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(_name, new Rectangle(0, 0, 0, 0));
        return flag;
    }

    /**
     * Wraps a legacy java.awt.Event in the library's AWTEvent and hands it to the superclass's
     * processEvent. It returns false whatever the event did.
     */
    private boolean defaultHandleEvent(Event event)
    {
        defaultProcessEvent(new AWTEvent(event));
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent awtevent)
    {
        super.processEvent(awtevent);
    }

    /**
     * If the page is a Window it is disposed; otherwise removeNotify makes it undisplayable. For a
     * main form it then requests garbage collection and finalization and exits the JVM with status
     * 0, so true is returned only for pages that are not the main form.
     */
    public synchronized boolean destroy()
    {
        if ((Object)this instanceof Window)
            ((Window)(Object)this).dispose();
        else
            removeNotify();
        if (isMainForm())
        {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }

    public boolean isMainForm()
    {
        return __mainForm;
    }

    /**
     * Overrides event dispatch but forwards every event unchanged to the superclass through
     * defaultProcessEvent.
     */
    public void processEvent(java.awt.AWTEvent awtevent)
    {
        defaultProcessEvent(awtevent);
    }

    public void setMainForm(boolean flag)
    {
        __mainForm = flag;
    }

    private void unhandledEvent(String s, String s1, Object obj)
    {
    }
}
