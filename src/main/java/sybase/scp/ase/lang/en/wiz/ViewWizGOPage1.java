/*
 * Builds the first page of a view-creation wizard: a Swing panel holding a welcome text, a prompt
 * and field for the view name, a prompt and field for the owning user, and a Change button. The
 * constructor calls create, which calls createTheForm. That method sets the font first, because
 * DURectangle scales every position from the current font's metrics. Every child's bounds go
 * through DUPositionComponent, which turns dialog units into pixels and adds the panel's insets.
 * Events go straight to the superclass handler, and destroy releases the page, exiting the JVM
 * when setMainForm(true) was called earlier.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ViewWizGOPage1 extends GOJPage
{
    /**
     * Read by destroy; while false, destroying the page leaves the process running.
     */
    protected boolean __mainForm = false;
    public JLabel jlabel1 = new JLabel();
    public JTextArea javax_swing_JTextArea_11_1 = new JTextArea();
    public JLabel viewNameLabel = new JLabel();
    public JTextField viewName = new JTextField();
    public JLabel triggerOwnerLabel = new JLabel();
    public JTextField viewOwner = new JTextField();
    public JButton changeButton = new JButton();

/**
 * A failure while building is printed to stderr, not thrown, so the caller still gets a page that
 * may be only partly built.
 */
public ViewWizGOPage1()
{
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
 * Insets shift only child components; the panel's own bounds (component == this) and a null insets
 * get no offset.
 */
public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets)
{
    Rectangle rectangle = DURectangle(x, y, width, height);
    if (component != this && insets != null)
    {
        rectangle.x += insets.left;
        rectangle.y += insets.top;
    }
    component.setBounds(rectangle);
}

/**
 * X and width are quarters of the average letter width; y and height are quarters of half the font
 * height. With a 52-letter stringWidth of 364 and a font height of 15, width 96 becomes 96*7/4 =
 * 168 and height 110 becomes 110*7.5/4 = 206.25, rounded to 206. With no FontMetrics every value
 * is 0.
 */
public Rectangle DURectangle(int x, int y, int width, int height)
{
    final String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    double avgCharWidth;
    double avgCharHeight;

    FontMetrics fontMetrics = getFontMetrics(getFont());
    // stringWidth and length are both ints, so the division truncates before the result is widened
    // to double.
    avgCharWidth = (fontMetrics != null) ? fontMetrics.stringWidth(alphabet) / alphabet.length() : 0;
    avgCharHeight = (fontMetrics != null) ? fontMetrics.getHeight() / 2.0 : 0;

    return new Rectangle((int) Math.round(x * avgCharWidth / 4), (int) Math.round(y * avgCharHeight / 4), (int) Math.round(width * avgCharWidth / 4), (int) Math.round(height * avgCharHeight / 4));
}

/**
 * success starts true, so createTheForm always runs and its result is returned.
 */
public boolean create() throws Exception
{
    boolean success = true;

    if (success)
    {
        success = createTheForm();
    }
    return success;
}

private boolean createTheForm() throws Exception
{
    // Must precede every DUPositionComponent call, since DURectangle measures getFont(); style 0
    // is plain.
    Font font = new Font("Dialog", 0, 12);
    setFont(font);

    boolean success = true;
    // The insets are copied once and reused for every child below.
    Insets insets = (Insets) getInsets().clone();
    // The labels and the button repeat this background value so they match the panel.
    setBackground(new Color(-3355444));
    setForeground(Color.black);

    ResizePercentLayout layout = new ResizePercentLayout();
    setLayout(layout);
    // Children are added before they are positioned; their bounds are set in the blocks below.
    add(jlabel1);
    add(javax_swing_JTextArea_11_1);
    add(viewNameLabel);
    add(viewName);
    add(triggerOwnerLabel);
    add(viewOwner);
    add(changeButton);

    // Sizes the panel itself to 347 by 126 dialog units, with no inset offset.
    DUPositionComponent(this, 0, 0, 347, 126, insets);

    // Each component is configured in its own try block, so an exception in one leaves the rest
    // still set up.
    try // jlabel1
    {
        DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
        jlabel1.setVerticalAlignment(SwingConstants.CENTER);
        jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
        jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
        jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
        jlabel1.setOpaque(false);
        jlabel1.setFont(new Font("Dialog", 1, 12));
        jlabel1.setBackground(new Color(-3355444));
        jlabel1.setForeground(new Color(-10066278));
        jlabel1.setEnabled(true);
        jlabel1.setVisible(true);

    }
    catch (Exception e)
    {
        e.printStackTrace();
    }

    // Read-only and non-opaque, so the panel background shows through; words wrap inside its
    // 234-unit width.
    try // javax_swing_JTextArea_11_1
    {
        DUPositionComponent(javax_swing_JTextArea_11_1, 107, 5, 234, 24, insets);
        javax_swing_JTextArea_11_1.setLineWrap(true);
        javax_swing_JTextArea_11_1.setWrapStyleWord(true);
        javax_swing_JTextArea_11_1.setText("Welcome to the View Creation wizard. This wizard allows you to add a new view to the database.");
        javax_swing_JTextArea_11_1.setEditable(false);
        javax_swing_JTextArea_11_1.setOpaque(false);
        javax_swing_JTextArea_11_1.setFont(font);
        javax_swing_JTextArea_11_1.setBackground(Color.white);
        javax_swing_JTextArea_11_1.setForeground(Color.black);
        javax_swing_JTextArea_11_1.setEnabled(true);
        javax_swing_JTextArea_11_1.setVisible(true);

    }
    catch (Exception e)
    {
        e.printStackTrace();
    }

    try // viewNameLabel
    {
        DUPositionComponent(viewNameLabel, 111, 35, 224, 14, insets);
        viewNameLabel.setText("What is the name of the new view?");
        // Together with setLabelFor below, pressing the mnemonic moves focus to the viewName
        // field.
        viewNameLabel.setDisplayedMnemonic('n');
        viewNameLabel.setVerticalAlignment(SwingConstants.CENTER);
        viewNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
        viewNameLabel.setVerticalTextPosition(SwingConstants.CENTER);
        viewNameLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        viewNameLabel.setLabelFor(viewName);
        viewNameLabel.setOpaque(false);
        viewNameLabel.setFont(font);
        viewNameLabel.setBackground(new Color(-3355444));
        viewNameLabel.setForeground(Color.black);
        viewNameLabel.setEnabled(true);
        viewNameLabel.setVisible(true);

    }
    catch (Exception e)
    {
        e.printStackTrace();
    }

    try // viewName
    {
        DUPositionComponent(viewName, 111, 49, 219, 10, insets);
        viewName.setHorizontalAlignment(JTextField.LEFT);
        viewName.setOpaque(true);
        viewName.setFont(font);
        viewName.setBackground(Color.white);
        viewName.setForeground(Color.black);
        viewName.setEnabled(true);
        viewName.setVisible(true);

    }
    catch (Exception e)
    {
        e.printStackTrace();
    }

    // Despite its name, this label asks for the view's owner and is linked to viewOwner.
    try // triggerOwnerLabel
    {
        DUPositionComponent(triggerOwnerLabel, 111, 68, 192, 10, insets);
        triggerOwnerLabel.setText("Which user should own the view?");
        triggerOwnerLabel.setDisplayedMnemonic('u');
        triggerOwnerLabel.setVerticalAlignment(SwingConstants.CENTER);
        triggerOwnerLabel.setHorizontalAlignment(SwingConstants.LEFT);
        triggerOwnerLabel.setVerticalTextPosition(SwingConstants.CENTER);
        triggerOwnerLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        triggerOwnerLabel.setLabelFor(viewOwner);
        triggerOwnerLabel.setOpaque(false);
        triggerOwnerLabel.setFont(font);
        triggerOwnerLabel.setBackground(new Color(-3355444));
        triggerOwnerLabel.setForeground(Color.black);
        triggerOwnerLabel.setEnabled(true);
        triggerOwnerLabel.setVisible(true);

    }
    catch (Exception e)
    {
        e.printStackTrace();
    }

    try // viewOwner
    {
        // Starts at x 111 with width 155, ending at 266, just left of the Change button on the
        // same row.
        DUPositionComponent(viewOwner, 111, 82, 155, 11, insets);
        viewOwner.setHorizontalAlignment(JTextField.LEFT);
        viewOwner.setOpaque(true);
        viewOwner.setFont(font);
        viewOwner.setBackground(Color.white);
        viewOwner.setForeground(Color.black);
        viewOwner.setEnabled(true);
        viewOwner.setVisible(true);

    }
    catch (Exception e)
    {
        e.printStackTrace();
    }

    try // changeButton
    {
        // Placed at y 82, the same row as viewOwner, starting six units after that field ends.
        DUPositionComponent(changeButton, 272, 82, 64, 10, insets);
        changeButton.setHorizontalAlignment(SwingConstants.CENTER);
        changeButton.setText("Change");
        changeButton.setVerticalAlignment(SwingConstants.CENTER);
        changeButton.setHorizontalAlignment(SwingConstants.CENTER);
        changeButton.setVerticalTextPosition(SwingConstants.CENTER);
        changeButton.setHorizontalTextPosition(SwingConstants.RIGHT);
        changeButton.setMnemonic('C');
        // The 14-pixel side margins widen the button around its bold text.
        changeButton.setMargin(new Insets(2, 14, 2, 14));
        changeButton.setOpaque(true);
        changeButton.setFont(new Font("Dialog", 1, 12));
        changeButton.setBackground(new Color(-3355444));
        changeButton.setForeground(Color.black);
        changeButton.setEnabled(true);
        changeButton.setVisible(true);

    }
    catch (Exception e)
    {
        e.printStackTrace();
    }

    layout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(javax_swing_JTextArea_11_1, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(viewNameLabel, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(viewName, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(triggerOwnerLabel, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(viewOwner, new Rectangle(0, 0, 0, 0));
    layout.setResizePercent(changeButton, new Rectangle(0, 0, 0, 0));

    return success;
}

/**
 * Wraps an old-style Event in an AWTEvent and hands it to the superclass handler; false is always
 * returned.
 */
private boolean defaultHandleEvent(Event evt)
{
    defaultProcessEvent(new AWTEvent(evt));
    return false;
}

/**
 * Calls super directly, skipping this class's processEvent override.
 */
private void defaultProcessEvent(java.awt.AWTEvent evt)
{
    super.processEvent(evt);
}

/**
 * The cast goes through Object because the page's static type is not a Window; a Window is
 * disposed, otherwise removeNotify releases the native peer.
 */
public synchronized boolean destroy()
{
    boolean success = true;
    if ((Object) this instanceof Window)
    {
        Window w = (Window) (Object) this;
        w.dispose();
    }
    else
    {
        removeNotify();
    }

    // success is always true here, so a page marked as main form runs garbage collection and
    // finalization and then ends the JVM with status 0.
    if (success && isMainForm())
    {
        System.gc();
        System.runFinalization();
        System.exit(0);
    }
    return success;
}

public boolean isMainForm()
{
    return __mainForm;
}

private void unhandledEvent(String componentName, String eventName, Object evt)
{
}

/**
 * Every event is forwarded unchanged to the superclass.
 */
public void processEvent(java.awt.AWTEvent evt)
{
    defaultProcessEvent(evt);
}

/**
 * Must be called before destroy for the exit behaviour to take effect.
 */
public void setMainForm(boolean mainForm)
{
    __mainForm = mainForm;
}

}
