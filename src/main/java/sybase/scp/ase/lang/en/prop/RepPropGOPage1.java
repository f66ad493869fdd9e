/*
 * Builds a fixed-size Swing property page, 244 by 191 dialog units, laid out from top to bottom.
 * The rows are: a title, a separator, a distribution database caption and value, a Status
 * Monitoring check box, and a ping interval row made of a label, a text field, a vertical scroll
 * bar and a unit label. Below these come a second separator and a replicator version caption over
 * a read-only wrapping text area. Construction runs create and then createTheForm, which sets the
 * page font before sizing anything, because DUPositionComponent relies on DURectangle to turn
 * dialog units into pixels from that font's metrics. Each child is configured in its own try
 * block, so a failure in one is printed and the rest are still set up. All components are public
 * fields, and destroy ends the JVM only when the page has been marked as the main form.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

//{{RepPropGOPage1

public class RepPropGOPage1 extends GOJPage
{
    // flag to indicate if it the mainForm of the application
    protected boolean __mainForm = false;

    /**
     * Title text at the top of the page; jlabel1, at the far left of the same band, uses a bold
     * font and gets no text here.
     */
    public JLabel jlabelRep = new JLabel();
    public JLabel jlabelDDBName = new JLabel();
    public JSeparator jsep_1 = new JSeparator();
    /**
     * The interval row's parts share the 80 DU row and sit edge to edge: the text field spans 85
     * to 144 DU, the scroll bar spans 144 to 159 DU, and the unit label starts at 165 DU.
     */
    public JLabel jlabelInterval = new JLabel();
    public JTextField jtextfInterval = new JTextField();
    /**
     * transient keeps the scroll bar out of Java serialization of this page, unlike the other
     * component fields.
     */
    public transient JScrollBar jscrollbInterval = new JScrollBar();
    public JSeparator jsep_2 = new JSeparator();
    public JLabel jlabelSeconds = new JLabel();
    public JLabel jlabel1 = new JLabel();
    /**
     * Value label for the distribution database, placed at 112 DU; it starts with no text.
     */
    public JLabel jDDB = new JLabel();
    public JLabel jlabelVersion = new JLabel();
    /**
     * A text area rather than a label, so the version text wraps at word boundaries within its 215
     * DU width.
     */
    public JTextArea jVersion = new JTextArea();
    public JCheckBox jcbMonitor = new JCheckBox();

    public RepPropGOPage1()
    {
        //{{RepPropGOPage1.SymbolicConstructor
            try    {
                // Exceptions from building the form are printed to standard error and swallowed,
                // so the page object is always created, even if only partly laid out.
                create();
            }
            catch (Exception e)    {
                System.err.println(e.toString() + " " + e.getMessage());
            }
        //}}
    }

    //{{RepPropGOPage1.PositionComponent
    public void DUPositionComponent(Component component, int horizontalDialogUnits, int verticalDialogUnits, int widthDialogUnits, int heightDialogUnits, Insets dialogInsets)
    {
        // Converts the unit rectangle with the page's current font, so positions stay consistent
        // only if the font is not changed between calls.
        Rectangle rect = this.DURectangle(horizontalDialogUnits, verticalDialogUnits, widthDialogUnits, heightDialogUnits);
        // Insets are added only for children; when the page positions itself, it keeps its raw
        // origin at 0,0.
        if (component != this && dialogInsets != null)
        {
            rect.x += dialogInsets.left;
            rect.y += dialogInsets.top;
        }
        component.setBounds(rect);
    }
    //}}

    //{{RepPropGOPage1.DURectangle
    public Rectangle DURectangle(int horizontalDialogUnits, int verticalDialogUnits, int widthDialogUnits, int heightDialogUnits)
    {
        /*
          This method converts from dialog unit to pixel geometry. The average
          character width and half the font height are measured and used to
          scale the supplied coordinates.
        */

        String dluTestString = new String("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");
        // A null metrics object leaves both scales at zero, and every component then gets an empty
        // rectangle.
        FontMetrics fm = this.getFontMetrics(this.getFont());
        // stringWidth and length are both ints, so the average glyph width is an integer quotient;
        // for example, 390 px over 52 letters gives 7, not 7.5.
        double dluWidth = (fm != null) ? fm.stringWidth(dluTestString) / dluTestString.length() : 0;
        double dluHeight = (fm != null) ? ((double) fm.getHeight()) / 2.0 : 0;
        // Each axis divides by 4, with horizontal units based on the average width and vertical
        // units on half the font height; with width 7 and font height 16, the page's 244 DU width
        // gives round(427.0) = 427 px and its 191 DU height gives round(382.0) = 382 px.
        int x = (int)Math.round(dluWidth * (double) horizontalDialogUnits / 4.0);
        int y = (int)Math.round(dluHeight * (double) verticalDialogUnits / 4.0);
        int width = (int)Math.round(dluWidth * (double) widthDialogUnits / 4.0);
        int height = (int)Math.round(dluHeight * (double) heightDialogUnits / 4.0);
        return new Rectangle(x, y, width, height);
    }
    //}}

    //{{RepPropGOPage1.AppStudioCreate
    public boolean create() throws Exception
    {
        boolean success = true;
        // Returns true whenever createTheForm finishes, because the flag is never set to false
        // there; a failure can only surface as an exception.
        success = success && this.createTheForm();
        return success;
    }
    //}}

    //{{RepPropGOPage1.FontCreate
    private boolean createTheForm() throws Exception
    {
        Font fontDialog12 = new Font("Dialog", Font.PLAIN, 12);
        // Setting the font here, before any positioning, matters because every dialog-unit
        // conversion below measures it.
        this.setFont(fontDialog12);
        boolean success = true;
        // A single copy of the insets taken here is applied to every child's position.
        Insets dialogInsets = (Insets)this.getInsets().clone();

        //{{RepPropGOPage1.GETUISET
        this.setBackground(SystemColor.control);
        this.setForeground(SystemColor.windowText);
        //}}

        //{{RepPropGOPage1.LAYOUT_INIT
        ResizePercentLayout resizeLayout = new ResizePercentLayout();

        // The layout is installed before the children are added, and the add order fixes each
        // child's index in the container.
        this.setLayout(resizeLayout);
        this.add(jlabelRep);
        this.add(jlabelDDBName);
        this.add(jsep_1);
        this.add(jlabelInterval);
        this.add(jtextfInterval);
        this.add(jscrollbInterval);
        this.add(jsep_2);
        this.add(jlabelSeconds);
        this.add(jlabel1);
        this.add(jDDB);
        this.add(jlabelVersion);
        this.add(jVersion);
        this.add(jcbMonitor);
        //}}

        this.DUPositionComponent(this, 0, 0, 244, 191, dialogInsets);

        //{{RepPropGOPage1.INITCOMPS
        try 
        {


                // The title sits 65 DU in and 10 DU down, to the right of jlabel1 at 10 to 40 DU;
                // disabling request focus stops a click on the label from taking keyboard focus.
                this.DUPositionComponent(jlabelRep, 65, 10, 100, 12, dialogInsets);
                jlabelRep.setText("ASE Replicator");
                jlabelRep.setVerticalAlignment(SwingConstants.CENTER);
                jlabelRep.setHorizontalAlignment(SwingConstants.LEADING);
                jlabelRep.setVerticalTextPosition(SwingConstants.CENTER);
                jlabelRep.setHorizontalTextPosition(SwingConstants.TRAILING);
                jlabelRep.setRequestFocusEnabled(false);
                jlabelRep.setOpaque(false);

                jlabelRep.setFont(fontDialog12);

                jlabelRep.setBackground(SystemColor.control);

                jlabelRep.setForeground(SystemColor.windowText);

                jlabelRep.setEnabled(true);

                jlabelRep.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try 
        {


                // Caption at 10 DU, ending at 105 DU; its value label jDDB begins at 112 DU,
                // leaving a 7 DU gap.
                this.DUPositionComponent(jlabelDDBName, 10, 40, 95, 12, dialogInsets);
                jlabelDDBName.setText("Distribution Database:");
                jlabelDDBName.setVerticalAlignment(SwingConstants.CENTER);
                jlabelDDBName.setHorizontalAlignment(SwingConstants.LEADING);
                jlabelDDBName.setVerticalTextPosition(SwingConstants.CENTER);
                jlabelDDBName.setHorizontalTextPosition(SwingConstants.TRAILING);
                jlabelDDBName.setOpaque(false);

                jlabelDDBName.setFont(fontDialog12);

                jlabelDDBName.setBackground(SystemColor.control);

                jlabelDDBName.setForeground(SystemColor.windowText);

                jlabelDDBName.setEnabled(true);

                jlabelDDBName.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try 
        {


                // A 1 DU high rule between the title band and the database row; with a font height
                // of 16, 1 DU becomes round(8 / 4) = 2 px.
                this.DUPositionComponent(jsep_1, 5, 30, 240, 1, dialogInsets);
                jsep_1.setRequestFocusEnabled(false);
                jsep_1.setOpaque(false);

                jsep_1.setFont(fontDialog12);

                // Uses the light highlight as background and the control shadow as foreground,
                // instead of the page colors used by the labels.
                jsep_1.setBackground(SystemColor.controlLtHighlight);

                jsep_1.setForeground(SystemColor.controlShadow);

                jsep_1.setEnabled(true);

                jsep_1.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try 
        {


                this.DUPositionComponent(jlabelInterval, 10, 80, 70, 12, dialogInsets);
                jlabelInterval.setText("Ping Interval:");
                // Because setLabelFor below links this label to the text field, pressing the
                // mnemonic P moves focus to the interval field rather than to the label.
                jlabelInterval.setDisplayedMnemonic('P');
                jlabelInterval.setVerticalAlignment(SwingConstants.CENTER);
                jlabelInterval.setHorizontalAlignment(SwingConstants.LEADING);
                jlabelInterval.setVerticalTextPosition(SwingConstants.CENTER);
                jlabelInterval.setHorizontalTextPosition(SwingConstants.TRAILING);
                jlabelInterval.setLabelFor(jtextfInterval);
                jlabelInterval.setOpaque(false);

                jlabelInterval.setFont(fontDialog12);

                jlabelInterval.setBackground(SystemColor.control);

                jlabelInterval.setForeground(SystemColor.windowText);

                jlabelInterval.setEnabled(true);

                jlabelInterval.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try 
        {


                // Opaque and filled with the window background colour, unlike the surrounding
                // labels, so the entry field shows as a filled box.
                this.DUPositionComponent(jtextfInterval, 85, 80, 59, 12, dialogInsets);
                jtextfInterval.setHorizontalAlignment(SwingConstants.LEFT);
                jtextfInterval.setOpaque(true);

                jtextfInterval.setFont(fontDialog12);

                jtextfInterval.setBackground(SystemColor.window);

                jtextfInterval.setForeground(SystemColor.windowText);

                jtextfInterval.setEnabled(true);

                jtextfInterval.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try 
        {


                this.DUPositionComponent(jscrollbInterval, 144, 80, 15, 12, dialogInsets);
                // setValues takes value, extent, minimum and maximum: the bar starts at 10 within
                // 10 to 100000, and with an extent of 1 the highest value the user can reach is
                // 99999.
                jscrollbInterval.setValues(10, 1, 10, 100000);
                // Vertical orientation in a 15 by 12 DU slot gives a small arrow control directly
                // to the right of the text field.
                jscrollbInterval.setOrientation(SwingConstants.VERTICAL);
                jscrollbInterval.setOpaque(true);

                jscrollbInterval.setFont(fontDialog12);

                jscrollbInterval.setBackground(SystemColor.control);

                jscrollbInterval.setForeground(SystemColor.windowText);

                jscrollbInterval.setEnabled(true);

                jscrollbInterval.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try 
        {


                // The second rule at 105 DU separates the interval row at 80 DU from the version
                // section, which starts at 115 DU.
                this.DUPositionComponent(jsep_2, 5, 105, 240, 1, dialogInsets);
                jsep_2.setRequestFocusEnabled(false);
                jsep_2.setOpaque(false);

                jsep_2.setFont(fontDialog12);

                jsep_2.setBackground(SystemColor.controlLtHighlight);

                jsep_2.setForeground(SystemColor.controlShadow);

                jsep_2.setEnabled(true);

                jsep_2.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try 
        {


                // Unit text after the scroll bar; its RIGHT text position is fixed, unlike
                // TRAILING used elsewhere, which follows the component orientation.
                this.DUPositionComponent(jlabelSeconds, 165, 80, 45, 12, dialogInsets);
                jlabelSeconds.setText("seconds");
                jlabelSeconds.setVerticalAlignment(SwingConstants.CENTER);
                jlabelSeconds.setHorizontalAlignment(SwingConstants.LEADING);
                jlabelSeconds.setVerticalTextPosition(SwingConstants.CENTER);
                jlabelSeconds.setHorizontalTextPosition(SwingConstants.RIGHT);
                jlabelSeconds.setRequestFocusEnabled(false);
                jlabelSeconds.setOpaque(false);

                jlabelSeconds.setFont(fontDialog12);

                jlabelSeconds.setBackground(SystemColor.control);

                jlabelSeconds.setForeground(SystemColor.windowText);

                jlabelSeconds.setEnabled(true);

                jlabelSeconds.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try 
        {


                // Top-left label, 30 by 20 DU and so taller than the 12 DU rows; it has no text
                // set and gets its own bold font instead of fontDialog12.
                this.DUPositionComponent(jlabel1, 10, 5, 30, 20, dialogInsets);
                jlabel1.setVerticalAlignment(SwingConstants.CENTER);
                jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
                jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
                jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
                jlabel1.setRequestFocusEnabled(false);
                jlabel1.setOpaque(false);

                jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));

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


                // Right edge at 112 + 125 = 237 DU, inside the 244 DU page width.
                this.DUPositionComponent(jDDB, 112, 40, 125, 12, dialogInsets);
                jDDB.setVerticalAlignment(SwingConstants.CENTER);
                jDDB.setHorizontalAlignment(SwingConstants.LEADING);
                jDDB.setVerticalTextPosition(SwingConstants.CENTER);
                jDDB.setHorizontalTextPosition(SwingConstants.TRAILING);
                jDDB.setOpaque(false);

                jDDB.setFont(fontDialog12);

                jDDB.setBackground(SystemColor.control);

                jDDB.setForeground(SystemColor.windowText);

                jDDB.setEnabled(true);

                jDDB.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try 
        {


                this.DUPositionComponent(jlabelVersion, 10, 115, 70, 12, dialogInsets);
                jlabelVersion.setText("Replicator Version:");
                jlabelVersion.setVerticalAlignment(SwingConstants.CENTER);
                jlabelVersion.setHorizontalAlignment(SwingConstants.LEADING);
                jlabelVersion.setVerticalTextPosition(SwingConstants.CENTER);
                jlabelVersion.setHorizontalTextPosition(SwingConstants.TRAILING);
                jlabelVersion.setOpaque(false);

                jlabelVersion.setFont(fontDialog12);

                jlabelVersion.setBackground(SystemColor.control);

                jlabelVersion.setForeground(SystemColor.windowText);

                jlabelVersion.setEnabled(true);

                jlabelVersion.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try 
        {


                // A height of 28 DU equals 28 quarters of half the font height, which is 3.5 font
                // heights, leaving room for about three wrapped lines.
                this.DUPositionComponent(jVersion, 20, 130, 215, 28, dialogInsets);
                jVersion.setLineWrap(true);
                jVersion.setWrapStyleWord(true);
                jVersion.setEditable(false);
                // An empty border and non-opaque drawing let the text area blend into the page
                // like a label.
                jVersion.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
                jVersion.setOpaque(false);

                jVersion.setFont(fontDialog12);

                jVersion.setBackground(SystemColor.control);

                jVersion.setForeground(SystemColor.windowText);

                // Disabled as well as non-editable, so the text area takes neither input nor
                // keyboard focus.
                jVersion.setEnabled(false);

                jVersion.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try 
        {


                // Check box on the 60 DU row, between the database row at 40 DU and the interval
                // row at 80 DU.
                this.DUPositionComponent(jcbMonitor, 10, 60, 100, 12, dialogInsets);
                jcbMonitor.setText("Status Monitoring");
                jcbMonitor.setVerticalAlignment(SwingConstants.CENTER);
                jcbMonitor.setHorizontalAlignment(SwingConstants.LEFT);
                jcbMonitor.setVerticalTextPosition(SwingConstants.CENTER);
                jcbMonitor.setHorizontalTextPosition(SwingConstants.TRAILING);
                // No border is painted, and the mnemonic S toggles the box from the keyboard.
                jcbMonitor.setBorderPainted(false);
                jcbMonitor.setMnemonic('S');
                jcbMonitor.setMargin(new Insets(2, 2, 2, 2));
                jcbMonitor.setOpaque(false);

                jcbMonitor.setFont(fontDialog12);

                jcbMonitor.setBackground(SystemColor.control);

                jcbMonitor.setForeground(SystemColor.windowText);

                jcbMonitor.setEnabled(true);

                jcbMonitor.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        //}}
        //{{RepPropGOPage1.LAYOUT_SETUP
        resizeLayout.setResizePercent(jlabelRep, new Rectangle (0, 0, 0, 0));
        // Every child, including both separators and the scroll bar, is registered with the layout
        // using the same zero rectangle.
        resizeLayout.setResizePercent(jlabelDDBName, new Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(jsep_1, new Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(jlabelInterval, new Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(jtextfInterval, new Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(jscrollbInterval, new Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(jsep_2, new Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(jlabelSeconds, new Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(jlabel1, new Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(jDDB, new Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(jlabelVersion, new Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(jVersion, new Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(jcbMonitor, new Rectangle (0, 0, 0, 0));
        //}}

        return success;
    }
    //}}

    //{{RepPropGOPage1.DefaultHandleEvent
    private boolean defaultHandleEvent(Event e0)
    {
        // Wraps the old java.awt.Event in zalroto.powerj.event.AWTEvent before handing it on, and
        // always answers false, so callers treat the event as not handled.
        defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e0));
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent e0)
    {
        // Goes straight to GOJPage's processEvent, so calling this from the override below does
        // not recurse.
        super.processEvent(e0);
    }
    //}}

    //{{RepPropGOPage1.Destroy
    public synchronized boolean destroy()
    {
        // Routing the check through Object lets it compile regardless of GOJPage's hierarchy; a
        // page that is a Window is disposed, while any other page has its native resources
        // released through removeNotify.
        if ((Object)this instanceof Window)
        {
            ((Window)(Object)this).dispose();
        }
        else
        {
            this.removeNotify();
        }

        // When this is the main form, the JVM exits with status 0 after a collection and
        // finalization request, so the return below is reached only for other pages.
        if ( isMainForm() )
        {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }
    //}}

    //{{RepPropGOPage1.isMainForm
    public boolean isMainForm()
    {
        return __mainForm;
    }
    //}}

    //{{RepPropGOPage1.processEvent
    public void processEvent(java.awt.AWTEvent event)
    {
        // Behaviour matches the superclass, because every event is passed to it unchanged.
        defaultProcessEvent(event);
    }
    //}}

    //{{RepPropGOPage1.setMainForm
    public void setMainForm(boolean f)
    {
        // Only the value set here decides whether destroy terminates the process.
        __mainForm = f;
    }
    //}}

    //{{RepPropGOPage1.UnhandledEvent
    private void unhandledEvent(String id, String elementId, Object dataObject)
    {
    }
    //}}
}

//}}
