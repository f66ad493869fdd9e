/*
 * Builds a fixed Swing form that shows a login name, a sentence about the logins mapped to a user,
 * an empty scroll pane, and Add Alias and Remove buttons. The constructor calls create, which
 * calls createTheForm. That method sets the font first, adds every child, and places each one
 * through DUPositionComponent, which uses DURectangle to turn dialog-unit coordinates into pixels
 * from the panel's current font metrics. Each child's setup runs in its own try block, so a
 * failure is printed and the other children are still built. Events go straight to the superclass,
 * and destroy tears the form down and exits the JVM when the main-form flag is set.
 */
package sybase.scp.ase.lang.en.prop;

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
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * All children are public fields created with the instance, so callers can reach them as soon as
 * the constructor returns.
 */
public class UserPropGOPage3 extends GOJPage
{

    /**
     *    Main class form.
     */
    protected boolean __mainForm = false;
    // Component variables
    public JLabel lblType = new JLabel();
    /**
     * Caption on the top row at y 5; lblLoginName shows its value on the same row.
     */
    public JLabel jlabel_1 = new JLabel();
    /**
     * Starts with the text probe and sits to the right of the Login Name caption.
     */
    public JLabel lblLoginName = new JLabel();
    /**
     * Bold button in the right-hand column at x 171, y 48 in dialog units.
     */
    public JButton jcbaddalias = new JButton();
    public JButton jcbremove = new JButton();
    /**
     * Fills the area under the mapping sentence, 149 by 106 dialog units; no view is set on it
     * here.
     */
    public JScrollPane jscrollpane = new JScrollPane();

    /**
     *    Constructor.
     */
    public UserPropGOPage3()
    {
        // Any exception from building the form is only printed, so construction always completes,
        // even if it leaves a partly laid-out panel.
        try
        {
            // Create components
            create();
        }
        catch (Exception e)
        {
            // Catch all exceptions
            System.err.println(e.toString()+" "+e.getMessage());
        }
    }

    public void DUPositionComponent(Component comp,int x,int y,int width,int height,Insets insets) 
    {
        // The box is converted from dialog units to pixels before any inset offset is added.
        Rectangle currentSize=DURectangle(x,y,width,height);
        // Only children are shifted by the left and top insets, which keeps them clear of the
        // panel border. The panel itself, and any call with null insets, keeps the raw box, and
        // width and height are never changed.
        if ((comp!=this)&&(insets!=null))
        {
            currentSize.x+=insets.left;
            currentSize.y+=insets.top;
        }
        comp.setBounds(currentSize);
    }
    public Rectangle DURectangle(int x,int y,int width,int height) 
    {
        // The 52 letters give an average glyph width. The result depends on the font set on this
        // panel, so setFont must run before any positioning.
        String textForSize= "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fontMetrics = getFontMetrics(getFont());
        // Average character width, computed in whole pixels
        double dlogicalUnitWidth  = (fontMetrics!=null)?fontMetrics.stringWidth(textForSize) / textForSize.length() : 0;
        // The vertical unit is half the font height and keeps its fraction. If no metrics are
        // returned, both units are 0 and every rectangle becomes 0,0,0,0.
        double dlogicalUnitHeight  = (fontMetrics!=null)?(double)fontMetrics.getHeight() / 2 : 0;
        // Each value is unit times the dialog value divided by 4, then rounded. Example: a sample
        // width of 364 gives 7 px and a font height of 15 gives 7.5, so x 11 maps to
        // round(7*11/4)=19 and y 19 maps to round(7.5*19/4)=36.
        return new Rectangle( (int)Math.round(dlogicalUnitWidth * x / 4),
                              (int)Math.round(dlogicalUnitHeight * y / 4),
                              (int)Math.round(dlogicalUnitWidth * width / 4),
                              (int)Math.round(dlogicalUnitHeight * height / 4));
    }

    /**
     *    Instantiates all panel components.
     *    @return true if the form initializes successfully.
     */
    public boolean create() throws Exception
    {
        // Set defaults
        boolean success = true;
        // Declare panel
        success = success && (createTheForm());
        // Return success or failure
        return success;
    }

    /**
     *    Instantiates panel components.
     *    @exception Exception initialization
     *    @return true
     */
    private boolean createTheForm() throws Exception
    {
        // Set defaults
        Font defaultFont = new Font("Dialog", 0, 12);
        // This must come before every DUPositionComponent call, because DURectangle measures with
        // getFont().
        setFont(defaultFont);
        // Nothing below sets this to false, so the method returns true unless an exception escapes
        // an unguarded step.
        boolean success = true;
        // Set form background and foreground
        Insets insets = ((Insets)getInsets().clone());
        setBackground(new Color(204, 204, 204));
        setForeground(java.awt.Color.black);
        // Set up components
        ResizePercentLayout resizePercentLayout = new ResizePercentLayout();
        // The layout is installed before the children are added, and each child later gets a
        // resize rectangle registered with it.
        setLayout(resizePercentLayout);
        // Add components
        add(lblType);
        add(jlabel_1);
        add(lblLoginName);
        add(jcbaddalias);
        add(jcbremove);
        add(jscrollpane);
        // Move position and resize if necessary
        DUPositionComponent(this,0,0,237,163,insets);
        // Set component attributes
        try
        {
            // This row sits at y 19, under the Login Name row at y 5, and both start at x 11.
            DUPositionComponent(lblType,11,19,213,14,insets);
            lblType.setText("The following  logins are mapped to this user:");
            lblType.setVerticalAlignment(JLabel.CENTER);
            lblType.setHorizontalAlignment(JLabel.LEFT);
            lblType.setVerticalTextPosition(JLabel.CENTER);
            lblType.setHorizontalTextPosition(JLabel.RIGHT);
            lblType.setOpaque(false);
            lblType.setFont(defaultFont);
            lblType.setBackground(new Color(204, 204, 204));
            lblType.setForeground(java.awt.Color.black);
            lblType.setEnabled(true);
            lblType.setVisible(true);
        }
        catch (Exception e)
        {
            // A failure here is printed, the next component is still configured, and success stays
            // true.
            e.printStackTrace();
        }
        try
        {
            DUPositionComponent(jlabel_1,11,5,48,14,insets);
            jlabel_1.setText("Login Name");
            jlabel_1.setVerticalAlignment(JLabel.CENTER);
            jlabel_1.setHorizontalAlignment(JLabel.LEFT);
            jlabel_1.setVerticalTextPosition(JLabel.CENTER);
            jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(defaultFont);
            jlabel_1.setBackground(new Color(204, 204, 204));
            jlabel_1.setForeground(java.awt.Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // The value starts at x 85, leaving room for the 48-unit caption that starts at x 11.
            DUPositionComponent(lblLoginName,85,5,133,15,insets);
            lblLoginName.setText("probe");
            lblLoginName.setVerticalAlignment(JLabel.CENTER);
            lblLoginName.setHorizontalAlignment(JLabel.LEFT);
            lblLoginName.setVerticalTextPosition(JLabel.CENTER);
            lblLoginName.setHorizontalTextPosition(JLabel.RIGHT);
            lblLoginName.setOpaque(false);
            lblLoginName.setFont(defaultFont);
            lblLoginName.setBackground(new Color(204, 204, 204));
            lblLoginName.setForeground(java.awt.Color.black);
            lblLoginName.setEnabled(true);
            lblLoginName.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            DUPositionComponent(jcbaddalias,171,48,64,14,insets);
            // 0 is the value of SwingConstants.CENTER, the same alignment that is set again three
            // lines down.
            jcbaddalias.setHorizontalAlignment(0);
            jcbaddalias.setText("Add Alias");
            jcbaddalias.setVerticalAlignment(JButton.CENTER);
            jcbaddalias.setHorizontalAlignment(JButton.CENTER);
            jcbaddalias.setVerticalTextPosition(JButton.CENTER);
            jcbaddalias.setHorizontalTextPosition(JButton.RIGHT);
            // Alt+D triggers this button, and the underline falls on the d in Add.
            jcbaddalias.setMnemonic('d');
            Insets jcbaddaliasInsets = new Insets(2, 14, 2, 14);
            jcbaddalias.setMargin(jcbaddaliasInsets);
            jcbaddalias.setOpaque(true);
            // Style 1 is Font.BOLD, so the buttons render bold while the labels stay plain.
            jcbaddalias.setFont(new Font("Dialog", 1, 12));
            jcbaddalias.setBackground(new Color(204, 204, 204));
            jcbaddalias.setForeground(java.awt.Color.black);
            jcbaddalias.setEnabled(true);
            jcbaddalias.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // This button is stacked 19 dialog units below Add Alias in the same column, at the
            // same 64 by 14 size.
            DUPositionComponent(jcbremove,171,67,64,14,insets);
            jcbremove.setHorizontalAlignment(0);
            jcbremove.setText("Remove");
            jcbremove.setVerticalAlignment(JButton.CENTER);
            jcbremove.setHorizontalAlignment(JButton.CENTER);
            jcbremove.setVerticalTextPosition(JButton.CENTER);
            jcbremove.setHorizontalTextPosition(JButton.RIGHT);
            // R is the first letter of Remove, so Alt+R triggers the button.
            jcbremove.setMnemonic('R');
            Insets jcbremoveInsets = new Insets(2, 14, 2, 14);
            jcbremove.setMargin(jcbremoveInsets);
            jcbremove.setOpaque(true);
            jcbremove.setFont(new Font("Dialog", 1, 12));
            jcbremove.setBackground(new Color(204, 204, 204));
            jcbremove.setForeground(java.awt.Color.black);
            jcbremove.setEnabled(true);
            jcbremove.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        Font jscrollpaneFont = defaultFont;
        Object jscrollpaneInsets= null;
        try
        {
            // The pane spans x 11 to 160, so the buttons at x 171 sit beside it rather than over
            // it.
            DUPositionComponent(jscrollpane,11,34,149,106,insets);
            jscrollpane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            jscrollpane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jscrollpane.setOpaque(false);
            jscrollpane.setFont(jscrollpaneFont);
            jscrollpane.setBackground(new Color(204, 204, 204));
            jscrollpane.setForeground(java.awt.Color.black);
            jscrollpane.setEnabled(true);
            jscrollpane.setVisible(true);
            jscrollpaneInsets= jscrollpane.getInsets ();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Every child is registered with the same zero rectangle in ResizePercentLayout.
        resizePercentLayout.setResizePercent(lblType, new Rectangle(0,0,0,0));
        resizePercentLayout.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
        resizePercentLayout.setResizePercent(lblLoginName, new Rectangle(0,0,0,0));
        resizePercentLayout.setResizePercent(jcbaddalias, new Rectangle(0,0,0,0));
        resizePercentLayout.setResizePercent(jcbremove, new Rectangle(0,0,0,0));
        resizePercentLayout.setResizePercent(jscrollpane, new Rectangle(0,0,0,0));
        // Return success or failure
        return success;
    }

    /** Component event processing **/
    private void unhandledEvent(String id, String command, Object param) {};
    /**
     *    Returns the form's main status.
     *    A main form exits the application when it is destroyed.
     *    @return true if this is the main form
     *    @return false if this is not the main form
     */
    public boolean isMainForm()
    {
        return __mainForm;
    }

    /**
     *    Defines the main status of this form. 
     *    A main form exits the application when it is destroyed.
     *    @param b true if this is the main form
     */
    public void setMainForm(boolean b)
    {
        // destroy reads this flag; when it is true, destroying the form ends the process.
        __mainForm = b;
    }

    /**
     *    Wraps an old-style event and passes it on for default processing.
     */
    private boolean defaultHandleEvent(Event evt)
    {
        // Returns false after the wrapped event has been passed on, whatever the superclass did
        // with it.
        defaultProcessEvent(new AWTEvent(evt));
        return false;
    }

    /**
     *    Passes the event to the superclass.
     *    @param event java AWT event
     */
    private void defaultProcessEvent(java.awt.AWTEvent event)
    {
        // Calls the inherited processEvent directly, skipping this class's override, so the
        // override's delegation does not loop back here.
        super.processEvent(event);
    }

    /**
     * Disposes or removes the form, and exits the application
     * if this is the main form.
     */
    public synchronized boolean destroy()
    {
        // The cast through Object keeps the instanceof test legal whatever the panel's declared
        // type. A form that is not a window calls removeNotify instead of dispose.
        if (((Object)this) instanceof Window)
        {
            // Application window
            ((Window)(Object)this).dispose();
        }
        else
        {
            // Not an application form
            removeNotify();
        }
        // Exit if this is the main form
        if (isMainForm() == true)
        {
            // Garbage collection and finalization run before exit(0), which does not return, so
            // only a form that is not main reaches return true.
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }

    /**
     *    Processes the event for the panel.
     *    @param event java AWT event
     */
    public void processEvent(java.awt.AWTEvent event)
    {
        // There is no handling of its own; every event reaches the superclass through
        // defaultProcessEvent.
        defaultProcessEvent(event);
    }
}
