/*
 * Builds a wizard page that asks for a new function's name, return value and external name, with a
 * label with no text on the left, all placed in font-relative units. The constructor calls create,
 * which calls createTheForm. That method sets the page font before any DUPositionComponent call,
 * because DURectangle turns units into pixels from getFont(). Each question label is tied to its
 * input with setLabelFor and a mnemonic. Events pass through processEvent to the superclass, and
 * destroy exits the JVM if setMainForm(true) was called.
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

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SQLJFuncWizGOPage1
    extends GOJPage
{

    /**
     * Checked by destroy: when true, disposing the page is followed by System.exit(0). It defaults
     * to false.
     */
    protected boolean __mainForm = false;

    public JLabel jlabel1 = new JLabel();
    public JTextField jtextfName = new JTextField();
    public JTextField jtextfExternalName = new JTextField();
    public JLabel jlabel_1 = new JLabel();
    public JLabel jlabel_3 = new JLabel();
    public JLabel jlabel_4 = new JLabel();
    public JComboBox jcomboReturnValue = new JComboBox<>();

    /**
     * Exceptions from create are printed to standard error and swallowed, so construction
     * completes even if the form is only partly built.
     */
    public SQLJFuncWizGOPage1()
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
     * Converts a font-unit box to pixels and applies it with setBounds. Only child components are
     * shifted by the left and top insets; the page itself and a null insets argument get no shift.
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
	 * A horizontal unit is a quarter of the average letter width, which is truncated by int
	 * division, and a vertical unit is an eighth of the line height. Example: with width 6 and
	 * height 16, the name field at (117, 19) becomes x = round(175.5) = 176 and y = 8*19/4 = 38
	 * pixels. If there are no metrics, every box is 0,0,0,0.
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
        // The font must be set before positioning, because DURectangle measures getFont(). Style 0
        // is plain.
        Font font = new Font("Dialog", 0, 12);
        setFont(font);
        boolean flag = true;
        Insets insets = (Insets)getInsets().clone();
        // The page uses RGB 204,204,204, the same background given to the labels, rather than the
        // lightGray constant.
        setBackground(new Color(204, 204, 204));
        setForeground(Color.black);
        ResizePercentLayout resizepercentlayout = new ResizePercentLayout();
        setLayout(resizepercentlayout);
        add(jlabel1);
        add(jtextfName);
        add(jtextfExternalName);
        add(jlabel_1);
        add(jlabel_3);
        add(jlabel_4);
        add(jcomboReturnValue);
        // The page is 331 by 137 units and is placed without an inset offset.
        DUPositionComponent(this, 0, 0, 331, 137, insets);
        // Each component is configured in its own try block, so an exception on one is printed and
        // the rest are still built.
        try
        {
            DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
            jlabel1.setVerticalAlignment(0);
            jlabel1.setHorizontalAlignment(2);
            jlabel1.setVerticalTextPosition(0);
            jlabel1.setHorizontalTextPosition(4);
            jlabel1.setOpaque(false);
            // This label gets no text here. It covers a 96 by 110 unit area at the left in bold
            // (style 1) with an RGB 102,102,153 foreground.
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
            // The three inputs share x 117 and width 144. Their screen order (name at y 19, return
            // value at y 53, external name at y 91) comes from these y values, not from the order
            // of the add calls.
            DUPositionComponent(jtextfName, 117, 19, 144, 14, insets);
            jtextfName.setHorizontalAlignment(2);
            jtextfName.setOpaque(true);
            jtextfName.setFont(font);
            jtextfName.setBackground(Color.white);
            jtextfName.setForeground(Color.black);
            jtextfName.setEnabled(true);
            jtextfName.setVisible(true);
        }
        catch (Exception exception1)
        {
            exception1.printStackTrace();
        }
        try
        {
            // The external name field is the lowest input on the page even though it is the second
            // component added.
            DUPositionComponent(jtextfExternalName, 117, 91, 144, 14, insets);
            jtextfExternalName.setHorizontalAlignment(2);
            jtextfExternalName.setOpaque(true);
            jtextfExternalName.setFont(font);
            jtextfExternalName.setBackground(Color.white);
            jtextfExternalName.setForeground(Color.black);
            jtextfExternalName.setEnabled(true);
            jtextfExternalName.setVisible(true);
        }
        catch (Exception exception2)
        {
            exception2.printStackTrace();
        }
        try
        {
            // The question for the name row sits at y 5, just above jtextfName. Pressing the 'f'
            // mnemonic moves focus to that field.
            DUPositionComponent(jlabel_1, 117, 5, 171, 10, insets);
            jlabel_1.setText("What is the name of the new function?");
            jlabel_1.setDisplayedMnemonic('f');
            jlabel_1.setVerticalAlignment(0);
            jlabel_1.setHorizontalAlignment(2);
            jlabel_1.setVerticalTextPosition(0);
            jlabel_1.setHorizontalTextPosition(4);
            jlabel_1.setLabelFor(jtextfName);
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(font);
            jlabel_1.setBackground(new Color(204, 204, 204));
            jlabel_1.setForeground(Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        }
        catch (Exception exception3)
        {
            exception3.printStackTrace();
        }
        try
        {
            // This question label is 197 units wide, wider than the inputs, so its longer text
            // fits. The 'e' mnemonic focuses jtextfExternalName.
            DUPositionComponent(jlabel_3, 117, 77, 197, 10, insets);
            jlabel_3.setText("What is the external name of the function?");
            jlabel_3.setDisplayedMnemonic('e');
            jlabel_3.setVerticalAlignment(0);
            jlabel_3.setHorizontalAlignment(2);
            jlabel_3.setVerticalTextPosition(0);
            jlabel_3.setHorizontalTextPosition(4);
            jlabel_3.setLabelFor(jtextfExternalName);
            jlabel_3.setOpaque(false);
            jlabel_3.setFont(font);
            jlabel_3.setBackground(new Color(204, 204, 204));
            jlabel_3.setForeground(Color.black);
            jlabel_3.setEnabled(true);
            jlabel_3.setVisible(true);
        }
        catch (Exception exception4)
        {
            exception4.printStackTrace();
        }
        try
        {
            // With setLabelFor, pressing the 'r' mnemonic moves focus to the return value combo
            // box below it at y 53.
            DUPositionComponent(jlabel_4, 117, 38, 160, 10, insets);
            jlabel_4.setText("What is the return value?");
            jlabel_4.setDisplayedMnemonic('r');
            jlabel_4.setVerticalAlignment(0);
            jlabel_4.setHorizontalAlignment(2);
            jlabel_4.setVerticalTextPosition(0);
            jlabel_4.setHorizontalTextPosition(4);
            jlabel_4.setLabelFor(jcomboReturnValue);
            jlabel_4.setOpaque(false);
            jlabel_4.setFont(font);
            jlabel_4.setBackground(new Color(204, 204, 204));
            jlabel_4.setForeground(Color.black);
            jlabel_4.setEnabled(true);
            jlabel_4.setVisible(true);
        }
        catch (Exception exception5)
        {
            exception5.printStackTrace();
        }
        try
        {
            // The combo box is not opaque and uses a bold font, unlike the text fields. No items
            // are added here, so it starts with an empty model.
            DUPositionComponent(jcomboReturnValue, 117, 53, 144, 14, insets);
            jcomboReturnValue.setOpaque(false);
            jcomboReturnValue.setFont(new Font("Dialog", 1, 12));
            jcomboReturnValue.setBackground(new Color(204, 204, 204));
            jcomboReturnValue.setForeground(Color.black);
            jcomboReturnValue.setEnabled(true);
            jcomboReturnValue.setVisible(true);
        }
        catch (Exception exception6)
        {
            exception6.printStackTrace();
        }
        resizepercentlayout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jtextfName, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jtextfExternalName, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jlabel_4, new Rectangle(0, 0, 0, 0));
        resizepercentlayout.setResizePercent(jcomboReturnValue, new Rectangle(0, 0, 0, 0));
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
     * then runs gc and finalization and exits with status 0, so true is returned only when the
     * page is not the main form.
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
     * Every event is forwarded unchanged to the superclass's processEvent through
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
