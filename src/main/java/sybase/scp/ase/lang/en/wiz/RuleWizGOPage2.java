/*
 * Builds a wizard page that holds a "Rule expression:" label above a multi-line text area, plus a
 * label with no text on the left, all placed in font-relative units. The constructor calls create,
 * which calls createTheForm. That method sets the page font before any DUPositionComponent call,
 * because DURectangle scales units from getFont(). Events pass through processEvent to the
 * superclass. destroy tears the page down and exits the JVM if setMainForm(true) was called.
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

import javax.swing.JLabel;
import javax.swing.JTextArea;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RuleWizGOPage2
    extends GOJPage
{

    /**
     * When true, destroy ends the process with System.exit(0) after disposing the page. It
     * defaults to false.
     */
    protected boolean __mainForm = false;

    public JLabel jlabel1 = new JLabel();
    public JLabel jlabel_1 = new JLabel();
    public JTextArea _textArea = new JTextArea();

    /**
     * Exceptions from building the form are printed to standard error and swallowed, so the
     * constructor always completes.
     */
    public RuleWizGOPage2()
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
     * Child components are offset by the left and top insets after unit conversion. The page
     * itself and a null insets argument get no offset.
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
	 * One horizontal unit is a quarter of the truncated average letter width, and one vertical
	 * unit is an eighth of the line height. If there are no metrics, every rectangle is 0,0,0,0.
	 * Example: with width 6 and height 16, the text area's 187 units wide becomes round(280.5) =
	 * 281 pixels.
	 */
	public Rectangle DURectangle(int i, int j, int k, int l)
    {
		String str =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		int m = 0;
		double d = 0;
		double d1 = 0;
		FontMetrics fontmetrics = getFontMetrics(getFont());
		m = fontmetrics != null ? fontmetrics.stringWidth(str) : 0;
		d = fontmetrics != null ? m / str.length() : 0;
		d1 = fontmetrics != null ? fontmetrics.getHeight() : 0;
		d1 /= 2;
		return new Rectangle(
			(int) (Math.round((d * i) / 4)),
			(int) (Math.round((d1 * j) / 4)),
			(int) (Math.round((d * k) / 4)),
			(int) (Math.round((d1 * l) / 4)));
	}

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
        // Setting the font first is required, since every later positioning call measures it.
        // Style 0 is plain.
        Font font = new Font("Dialog", 0, 12);
        setFont(font);
        boolean flag = true;
        Insets insets = (Insets)getInsets().clone();
        setBackground(Color.lightGray);
        setForeground(Color.black);
        ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
        setLayout(resizepercentlayout);
        add(jlabel1);
        add(jlabel_1);
        add(_textArea);
        // The page itself is 348 by 129 units and is placed without an inset offset.
        DUPositionComponent(this, 0, 0, 348, 129, insets);
        // Each component has its own try block, so one failure is printed and the others are still
        // set up.
        try
        {
            DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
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
            // The label sits at y 5, directly above the text area at y 19. With setLabelFor,
            // pressing its 'R' mnemonic moves focus to _textArea.
            DUPositionComponent(jlabel_1, 128, 5, 133, 10, insets);
            jlabel_1.setText("Rule expression:");
            jlabel_1.setDisplayedMnemonic('R');
            jlabel_1.setVerticalAlignment(0);
            jlabel_1.setHorizontalAlignment(2);
            jlabel_1.setVerticalTextPosition(0);
            jlabel_1.setHorizontalTextPosition(4);
            jlabel_1.setLabelFor(_textArea);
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
            // At 187 by 101 units, the text area is the largest box on the page and fills the
            // space right of the left label.
            DUPositionComponent(_textArea, 128, 19, 187, 101, insets);
            _textArea.setOpaque(true);
            _textArea.setFont(font);
            _textArea.setBackground(Color.white);
            _textArea.setForeground(Color.black);
            _textArea.setEnabled(true);
            _textArea.setVisible(true);
        }
        catch (Exception exception2)
        {
            exception2.printStackTrace();
        }
        resizepercentlayout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(_textArea, new Rectangle(0, 0, 0, 0));
        return flag;
    }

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
     * Disposes the page if it is a Window, and otherwise calls removeNotify. For a main form it
     * runs gc and finalization and exits with status 0, so true is returned only when the page is
     * not the main form.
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
     * Every event is forwarded unchanged to the superclass's processEvent.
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
