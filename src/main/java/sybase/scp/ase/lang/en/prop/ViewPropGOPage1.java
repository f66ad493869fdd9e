/*
 * Builds a fixed Swing form for a view's properties. It has an editable name field on the top row
 * beside a bold label, rows for type, creator and creation date divided by two separators, and a
 * bold Dependencies button. The constructor runs create and createTheForm, which set the plain
 * Dialog font first, add all eleven children, and then position each one in dialog units through
 * DUPositionComponent and DURectangle, using the panel font's metrics. Each child's setup sits in
 * its own try block, so an error is printed and the remaining children are still built. Events
 * pass to the superclass unchanged, and destroy removes the form and exits the process when the
 * main-form flag is set.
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
import javax.swing.JSeparator;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Every child is a public field created with the instance, so other code can set text or attach
 * listeners once construction returns.
 */
public class ViewPropGOPage1 extends GOJPage
{

    /**
     *    Main class form.
     */
    protected boolean __mainForm = false;
    // Component variables
    public JSeparator jsep_1 = new JSeparator();
    /**
     * Bold label in the top-left corner, 37 by 29 dialog units, with no text set here; its
     * foreground uses the same colour as the separators.
     */
    public JLabel jlabel1 = new JLabel();
    public JLabel lblType = new JLabel();
    /**
     * Value beside the Type caption, starting with the text View.
     */
    public JLabel jType = new JLabel();
    public JSeparator jsep_2 = new JSeparator();
    public JLabel jlabel_1 = new JLabel();
    public JLabel jlabelcreationdate = new JLabel();
    /**
     * Editable field on the top row to the right of jlabel1, starting with the text viewname.
     */
    public JTextField jtextfviewname = new JTextField();
    public JLabel jlabel_2 = new JLabel();
    public JLabel jlabelcreator = new JLabel();
    /**
     * Bold button near the bottom right, labelled Dependencies.
     */
    public JButton jcb_1 = new JButton();

    /**
     *    Constructor.
     */
    public ViewPropGOPage1()
    {
        // An exception from building the form is only printed, so the constructor always returns,
        // possibly leaving some children unplaced.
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
        // Dialog units become pixels first; the inset offset is applied afterwards.
        Rectangle currentSize=DURectangle(x,y,width,height);
        // Children move by the left and top insets to clear the border. The panel itself, and any
        // call with null insets, keeps the raw box, and the size is never adjusted.
        if ((comp!=this)&&(insets!=null))
        {
            currentSize.x+=insets.left;
            currentSize.y+=insets.top;
        }
        comp.setBounds(currentSize);
    }
    public Rectangle DURectangle(int x,int y,int width,int height) 
    {
        // The average width of these 52 letters sets the horizontal unit, so the result follows
        // whatever font is current on this panel.
        String textForSize= "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fontMetrics = getFontMetrics(getFont());
        // Average character width, computed in whole pixels
        double dlogicalUnitWidth  = (fontMetrics!=null)?fontMetrics.stringWidth(textForSize) / textForSize.length() : 0;
        // The vertical unit is half the font height. Without metrics both units are 0, and every
        // component collapses to a 0,0,0,0 box.
        double dlogicalUnitHeight  = (fontMetrics!=null)?(double)fontMetrics.getHeight() / 2 : 0;
        // Rounded to the nearest pixel after dividing by 4. Example: a sample width of 390
        // truncates to 7 px and a font height of 16 gives 8, so the separator's 225 by 1 box
        // becomes round(7*225/4)=394 by round(8*1/4)=2 pixels.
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
        // This must run before any positioning, since DURectangle reads getFont() to size
        // everything.
        setFont(defaultFont);
        // Nothing below clears this flag, so a normal return always reports true.
        boolean success = true;
        // Set form background and foreground
        Insets insets = ((Insets)getInsets().clone());
        setBackground(new Color(204, 204, 204));
        setForeground(java.awt.Color.black);
        // Set up components
        ResizePercentLayout resizePercentLayout = new ResizePercentLayout();
        // The layout is installed first so that each child added below can later have its resize
        // rectangle registered with it.
        setLayout(resizePercentLayout);
        // Add components
        add(jsep_1);
        // The add order fixes each child's index in the panel, not its position; setBounds in the
        // calls below does the placing.
        add(jlabel1);
        add(lblType);
        add(jType);
        add(jsep_2);
        add(jlabel_1);
        add(jlabelcreationdate);
        add(jtextfviewname);
        add(jlabel_2);
        add(jlabelcreator);
        add(jcb_1);
        // Move position and resize if necessary
        DUPositionComponent(this,0,0,231,180,insets);
        // Set component attributes
        try
        {
            // Line from x 5 to 230 of the 231-unit width, just under the name row at y 10.
            DUPositionComponent(jsep_1,5,33,225,1,insets);
            jsep_1.setOpaque(false);
            jsep_1.setFont(defaultFont);
            jsep_1.setBackground(java.awt.Color.white);
            // Slate colour 102,102,153, shared by both separators and the jlabel1 text.
            jsep_1.setForeground(new Color(102, 102, 153));
            jsep_1.setEnabled(true);
            jsep_1.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            DUPositionComponent(jlabel1,7,1,37,29,insets);
            jlabel1.setVerticalAlignment(JLabel.CENTER);
            jlabel1.setHorizontalAlignment(JLabel.LEFT);
            jlabel1.setVerticalTextPosition(JLabel.CENTER);
            jlabel1.setHorizontalTextPosition(JLabel.RIGHT);
            jlabel1.setOpaque(false);
            // Style 1 is bold; the other labels use the plain default font.
            jlabel1.setFont(new Font("Dialog", 1, 12));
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
            // The Type and Creation date rows share a caption column at x 11 and a value column at
            // x 69.
            DUPositionComponent(lblType,11,43,53,14,insets);
            lblType.setText("Type");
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
            e.printStackTrace();
        }
        try
        {
            DUPositionComponent(jType,69,43,133,15,insets);
            jType.setText("View");
            jType.setVerticalAlignment(JLabel.CENTER);
            jType.setHorizontalAlignment(JLabel.LEFT);
            jType.setVerticalTextPosition(JLabel.CENTER);
            jType.setHorizontalTextPosition(JLabel.RIGHT);
            jType.setOpaque(false);
            jType.setFont(defaultFont);
            jType.setBackground(new Color(204, 204, 204));
            jType.setForeground(java.awt.Color.black);
            jType.setEnabled(true);
            jType.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // This separator at y 86 divides the Creator row at y 66 from the Creation date row at
            // y 103.
            DUPositionComponent(jsep_2,5,86,225,1,insets);
            jsep_2.setOpaque(false);
            jsep_2.setFont(defaultFont);
            jsep_2.setBackground(java.awt.Color.white);
            jsep_2.setForeground(new Color(102, 102, 153));
            jsep_2.setEnabled(true);
            jsep_2.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            DUPositionComponent(jlabel_1,11,103,53,14,insets);
            jlabel_1.setText("Creation date");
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
            DUPositionComponent(jlabelcreationdate,69,103,133,15,insets);
            // Holds a literal date string; nothing in this class formats or updates it.
            jlabelcreationdate.setText("Dec 14 1999 12:38PM");
            jlabelcreationdate.setVerticalAlignment(JLabel.CENTER);
            jlabelcreationdate.setHorizontalAlignment(JLabel.LEFT);
            jlabelcreationdate.setVerticalTextPosition(JLabel.CENTER);
            jlabelcreationdate.setHorizontalTextPosition(JLabel.RIGHT);
            jlabelcreationdate.setOpaque(false);
            jlabelcreationdate.setFont(defaultFont);
            jlabelcreationdate.setBackground(new Color(204, 204, 204));
            jlabelcreationdate.setForeground(java.awt.Color.black);
            jlabelcreationdate.setEnabled(true);
            jlabelcreationdate.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            DUPositionComponent(jtextfviewname,69,10,117,14,insets);
            // 2 is SwingConstants.LEFT, so the name text is left aligned.
            jtextfviewname.setHorizontalAlignment(2);
            jtextfviewname.setText("viewname");
            jtextfviewname.setOpaque(true);
            jtextfviewname.setFont(defaultFont);
            jtextfviewname.setBackground(java.awt.Color.white);
            jtextfviewname.setForeground(java.awt.Color.black);
            jtextfviewname.setEnabled(true);
            jtextfviewname.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // The Creator row is two units left of the other rows: the caption is at x 9 and its
            // value at x 67.
            DUPositionComponent(jlabel_2,9,66,53,14,insets);
            jlabel_2.setText("Creator");
            jlabel_2.setVerticalAlignment(JLabel.CENTER);
            jlabel_2.setHorizontalAlignment(JLabel.LEFT);
            jlabel_2.setVerticalTextPosition(JLabel.CENTER);
            jlabel_2.setHorizontalTextPosition(JLabel.RIGHT);
            jlabel_2.setOpaque(false);
            jlabel_2.setFont(defaultFont);
            jlabel_2.setBackground(new Color(204, 204, 204));
            jlabel_2.setForeground(java.awt.Color.black);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // Value column for the creator, starting with the text dbo.
            DUPositionComponent(jlabelcreator,67,66,133,15,insets);
            jlabelcreator.setText("dbo");
            jlabelcreator.setVerticalAlignment(JLabel.CENTER);
            jlabelcreator.setHorizontalAlignment(JLabel.LEFT);
            jlabelcreator.setVerticalTextPosition(JLabel.CENTER);
            jlabelcreator.setHorizontalTextPosition(JLabel.RIGHT);
            jlabelcreator.setOpaque(false);
            jlabelcreator.setFont(defaultFont);
            jlabelcreator.setBackground(new Color(204, 204, 204));
            jlabelcreator.setForeground(java.awt.Color.black);
            jlabelcreator.setEnabled(true);
            jlabelcreator.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // The button spans x 112 to 208 inside the 231-unit width and sits below the creation
            // date row.
            DUPositionComponent(jcb_1,112,130,96,14,insets);
            // 0 equals SwingConstants.CENTER, the same value that is set again three lines down.
            jcb_1.setHorizontalAlignment(0);
            jcb_1.setText("Dependencies");
            jcb_1.setVerticalAlignment(JButton.CENTER);
            jcb_1.setHorizontalAlignment(JButton.CENTER);
            jcb_1.setVerticalTextPosition(JButton.CENTER);
            jcb_1.setHorizontalTextPosition(JButton.RIGHT);
            // D is the first letter of Dependencies, so Alt+D activates the button.
            jcb_1.setMnemonic('D');
            // 2 pixels top and bottom and 14 at each side between the border and the text.
            Insets jcb_1Insets = new Insets(2, 14, 2, 14);
            jcb_1.setMargin(jcb_1Insets);
            jcb_1.setOpaque(true);
            jcb_1.setFont(new Font("Dialog", 1, 12));
            jcb_1.setBackground(new Color(204, 204, 204));
            jcb_1.setForeground(java.awt.Color.black);
            jcb_1.setEnabled(true);
            jcb_1.setVisible(true);
        }
        catch (Exception e)
        {
            // The error is printed and the method still returns true, because this is the last
            // guarded block.
            e.printStackTrace();
        }
        // Each of the eleven children is registered with an identical zero rectangle in
        // ResizePercentLayout.
        resizePercentLayout.setResizePercent(jsep_1, new Rectangle(0,0,0,0));
        resizePercentLayout.setResizePercent(jlabel1, new Rectangle(0,0,0,0));
        resizePercentLayout.setResizePercent(lblType, new Rectangle(0,0,0,0));
        resizePercentLayout.setResizePercent(jType, new Rectangle(0,0,0,0));
        resizePercentLayout.setResizePercent(jsep_2, new Rectangle(0,0,0,0));
        resizePercentLayout.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
        resizePercentLayout.setResizePercent(jlabelcreationdate, new Rectangle(0,0,0,0));
        resizePercentLayout.setResizePercent(jtextfviewname, new Rectangle(0,0,0,0));
        resizePercentLayout.setResizePercent(jlabel_2, new Rectangle(0,0,0,0));
        resizePercentLayout.setResizePercent(jlabelcreator, new Rectangle(0,0,0,0));
        resizePercentLayout.setResizePercent(jcb_1, new Rectangle(0,0,0,0));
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
        // destroy checks this flag; setting it true makes destroying this form stop the JVM.
        __mainForm = b;
    }

    /**
     *    Wraps an old-style event and passes it on for default processing.
     */
    private boolean defaultHandleEvent(Event evt)
    {
        // The legacy Event is wrapped in an AWTEvent before default processing, and false is
        // returned regardless.
        defaultProcessEvent(new AWTEvent(evt));
        return false;
    }

    /**
     *    Passes the event to the superclass.
     *    @param event java AWT event
     */
    private void defaultProcessEvent(java.awt.AWTEvent event)
    {
        // Goes straight to the inherited processEvent, so the override below does not call itself.
        super.processEvent(event);
    }

    /**
     * Disposes or removes the form, and exits the application
     * if this is the main form.
     */
    public synchronized boolean destroy()
    {
        // The cast through Object keeps the Window test legal for any declared panel type. A form
        // that is not a window calls removeNotify instead of dispose.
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
            // Collection and finalization run before exit(0), and exit does not return, so only a
            // form that is not main reaches return true.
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
        // No events are handled here; each one is passed to the superclass through
        // defaultProcessEvent.
        defaultProcessEvent(event);
    }
}
