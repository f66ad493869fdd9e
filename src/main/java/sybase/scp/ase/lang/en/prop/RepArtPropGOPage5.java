/*
 * Builds a fixed-size Swing property page with two caption labels, two value labels beside them
 * and a Refresh button, all placed in dialog units. The constructor calls create, which calls
 * createTheForm. That method sets the page font first, adds each child to a ResizePercentLayout
 * and gives each child pixel bounds through DUPositionComponent, which converts dialog units with
 * DURectangle using the page font's metrics. Each child is configured in its own try block, so a
 * failure in one is printed and the others are still set up. destroy tears the page down and ends
 * the JVM when setMainForm(true) was called beforehand.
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

//{{RepArtPropGOPage5

public class RepArtPropGOPage5 extends GOJPage
{
    // flag to indicate if it the mainForm of the application
    protected boolean __mainForm = false;

    /**
     * Caption labels in the left column sit 15 DU from the left edge, on rows 25 and 45 DU down.
     */
    public JLabel jlabelLastCommit = new JLabel();
    public JLabel jlabelQueueStatus = new JLabel();
    /**
     * Value labels in the right column start at 95 DU on the same rows as the captions; no text is
     * set on them in this class, so they start empty.
     */
    public JLabel jLastCommit = new JLabel();
    public JLabel jQueueStatus = new JLabel();
    /**
     * Refresh button, placed below the two rows and aligned to their right edge.
     */
    public JButton jcbRefresh = new JButton();

    public RepArtPropGOPage5()
    {
        //{{RepArtPropGOPage5.SymbolicConstructor
            try    {
                // Any exception from building the form is caught and printed to standard error, so
                // construction always completes, possibly with a partly built page.
                create();
            }
            catch (Exception e)    {
                System.err.println(e.toString() + " " + e.getMessage());
            }
        //}}
    }

    //{{RepArtPropGOPage5.PositionComponent
    public void DUPositionComponent(Component component, int horizontalDialogUnits, int verticalDialogUnits, int widthDialogUnits, int heightDialogUnits, Insets dialogInsets)
    {
        // The scale is measured from the current page font on every call, so the result depends on
        // which font was set before positioning.
        Rectangle rect = this.DURectangle(horizontalDialogUnits, verticalDialogUnits, widthDialogUnits, heightDialogUnits);
        // The page itself is placed at its own origin without insets; only children are shifted
        // inward by the left and top insets captured when the form was built.
        if (component != this && dialogInsets != null)
        {
            rect.x += dialogInsets.left;
            rect.y += dialogInsets.top;
        }
        component.setBounds(rect);
    }
    //}}

    //{{RepArtPropGOPage5.DURectangle
    public Rectangle DURectangle(int horizontalDialogUnits, int verticalDialogUnits, int widthDialogUnits, int heightDialogUnits)
    {
        /*
          This method converts from dialog unit to pixel geometry. The average
          character width and half the font height are measured and used to
          scale the supplied coordinates.
        */

        String dluTestString = new String("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");
        // When no metrics are available, both scales become zero and every rectangle collapses to
        // 0,0,0,0.
        FontMetrics fm = this.getFontMetrics(this.getFont());
        // Both operands are ints, so the average glyph width is truncated to whole pixels before
        // being widened; for example, 370 px over the 52 letters gives 7, not 7.11.
        double dluWidth = (fm != null) ? fm.stringWidth(dluTestString) / dluTestString.length() : 0;
        double dluHeight = (fm != null) ? ((double) fm.getHeight()) / 2.0 : 0;
        // One horizontal unit is a quarter of the average width, and one vertical unit is a
        // quarter of half the font height; with width 7 and font height 15, 15 DU across gives
        // round(26.25) = 26 px and 25 DU down gives round(46.875) = 47 px.
        int x = (int)Math.round(dluWidth * (double) horizontalDialogUnits / 4.0);
        int y = (int)Math.round(dluHeight * (double) verticalDialogUnits / 4.0);
        int width = (int)Math.round(dluWidth * (double) widthDialogUnits / 4.0);
        int height = (int)Math.round(dluHeight * (double) heightDialogUnits / 4.0);
        return new Rectangle(x, y, width, height);
    }
    //}}

    //{{RepArtPropGOPage5.AppStudioCreate
    public boolean create() throws Exception
    {
        boolean success = true;
        // success is never cleared inside createTheForm, so this returns true unless an exception
        // escapes, and the constructor then catches it.
        success = success && this.createTheForm();
        return success;
    }
    //}}

    //{{RepArtPropGOPage5.FontCreate
    private boolean createTheForm() throws Exception
    {
        Font fontDialog12 = new Font("Dialog", Font.PLAIN, 12);
        // The font must be set before any DUPositionComponent call, because DURectangle measures
        // this font to scale every position and size.
        this.setFont(fontDialog12);
        boolean success = true;
        // The insets are copied once here and the same copy is used for every child below.
        Insets dialogInsets = (Insets)this.getInsets().clone();

        //{{RepArtPropGOPage5.GETUISET
        this.setBackground(SystemColor.control);
        this.setForeground(SystemColor.windowText);
        //}}

        //{{RepArtPropGOPage5.LAYOUT_INIT
        ResizePercentLayout resizeLayout = new ResizePercentLayout();

        // Children are added in this order before any bounds are set, and their index in the
        // container follows this order.
        this.setLayout(resizeLayout);
        this.add(jlabelLastCommit);
        this.add(jlabelQueueStatus);
        this.add(jLastCommit);
        this.add(jQueueStatus);
        this.add(jcbRefresh);
        //}}

        this.DUPositionComponent(this, 0, 0, 229, 186, dialogInsets);

        //{{RepArtPropGOPage5.INITCOMPS
        try 
        {


                // The first row is 70 by 12 DU at 15,25; the value label for this row starts at 95
                // DU, leaving a 10 DU gap after the caption.
                this.DUPositionComponent(jlabelLastCommit, 15, 25, 70, 12, dialogInsets);
                jlabelLastCommit.setText("Last Commit:");
                jlabelLastCommit.setVerticalAlignment(SwingConstants.CENTER);
                jlabelLastCommit.setHorizontalAlignment(SwingConstants.LEADING);
                jlabelLastCommit.setVerticalTextPosition(SwingConstants.CENTER);
                jlabelLastCommit.setHorizontalTextPosition(SwingConstants.TRAILING);
                jlabelLastCommit.setOpaque(false);

                jlabelLastCommit.setFont(fontDialog12);

                jlabelLastCommit.setBackground(SystemColor.control);

                jlabelLastCommit.setForeground(SystemColor.windowText);

                jlabelLastCommit.setEnabled(true);

                jlabelLastCommit.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try 
        {


                // Same column and size as the row above but 20 DU lower, so the two caption rows
                // line up.
                this.DUPositionComponent(jlabelQueueStatus, 15, 45, 70, 12, dialogInsets);
                jlabelQueueStatus.setText("Queue Status:");
                jlabelQueueStatus.setVerticalAlignment(SwingConstants.CENTER);
                jlabelQueueStatus.setHorizontalAlignment(SwingConstants.LEADING);
                jlabelQueueStatus.setVerticalTextPosition(SwingConstants.CENTER);
                jlabelQueueStatus.setHorizontalTextPosition(SwingConstants.TRAILING);
                jlabelQueueStatus.setOpaque(false);

                jlabelQueueStatus.setFont(fontDialog12);

                jlabelQueueStatus.setBackground(SystemColor.control);

                jlabelQueueStatus.setForeground(SystemColor.windowText);

                jlabelQueueStatus.setEnabled(true);

                jlabelQueueStatus.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try 
        {


                // This value label is 125 DU wide, so its right edge falls at 95 + 125 = 220 DU.
                this.DUPositionComponent(jLastCommit, 95, 25, 125, 12, dialogInsets);
                jLastCommit.setVerticalAlignment(SwingConstants.CENTER);
                jLastCommit.setHorizontalAlignment(SwingConstants.LEADING);
                jLastCommit.setVerticalTextPosition(SwingConstants.CENTER);
                jLastCommit.setHorizontalTextPosition(SwingConstants.TRAILING);
                jLastCommit.setOpaque(false);

                jLastCommit.setFont(fontDialog12);

                jLastCommit.setBackground(SystemColor.control);

                jLastCommit.setForeground(SystemColor.windowText);

                jLastCommit.setEnabled(true);

                jLastCommit.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try 
        {


                this.DUPositionComponent(jQueueStatus, 95, 45, 125, 12, dialogInsets);
                jQueueStatus.setVerticalAlignment(SwingConstants.CENTER);
                jQueueStatus.setHorizontalAlignment(SwingConstants.LEADING);
                jQueueStatus.setVerticalTextPosition(SwingConstants.CENTER);
                jQueueStatus.setHorizontalTextPosition(SwingConstants.TRAILING);
                jQueueStatus.setOpaque(false);

                jQueueStatus.setFont(fontDialog12);

                jQueueStatus.setBackground(SystemColor.control);

                jQueueStatus.setForeground(SystemColor.windowText);

                jQueueStatus.setEnabled(true);

                jQueueStatus.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try 
        {


                // The button's right edge is 160 + 60 = 220 DU, flush with the value labels; its
                // 14 DU height is 2 DU taller than the 12 DU labels.
                this.DUPositionComponent(jcbRefresh, 160, 65, 60, 14, dialogInsets);
                jcbRefresh.setHorizontalAlignment(SwingConstants.CENTER);
                jcbRefresh.setText("Refresh");
                jcbRefresh.setVerticalAlignment(SwingConstants.CENTER);
                jcbRefresh.setHorizontalAlignment(SwingConstants.CENTER);
                jcbRefresh.setVerticalTextPosition(SwingConstants.CENTER);
                jcbRefresh.setHorizontalTextPosition(SwingConstants.TRAILING);
                // The look and feel's mnemonic modifier together with R activates the button from
                // the keyboard.
                jcbRefresh.setMnemonic('R');
                jcbRefresh.setMargin(new Insets(2, 14, 2, 14));
                jcbRefresh.setOpaque(false);

                jcbRefresh.setFont(fontDialog12);

                jcbRefresh.setBackground(SystemColor.control);

                jcbRefresh.setForeground(SystemColor.windowText);

                jcbRefresh.setEnabled(true);

                jcbRefresh.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        //}}
        //{{RepArtPropGOPage5.LAYOUT_SETUP
        resizeLayout.setResizePercent(jlabelLastCommit, new Rectangle (0, 0, 0, 0));
        // Each child is registered with the layout using the same zero rectangle, once all bounds
        // are set.
        resizeLayout.setResizePercent(jlabelQueueStatus, new Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(jLastCommit, new Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(jQueueStatus, new Rectangle (0, 0, 0, 0));
        resizeLayout.setResizePercent(jcbRefresh, new Rectangle (0, 0, 0, 0));
        //}}

        return success;
    }
    //}}

    //{{RepArtPropGOPage5.DefaultHandleEvent
    private boolean defaultHandleEvent(Event e0)
    {
        // The old java.awt.Event is wrapped in zalroto.powerj.event.AWTEvent and dispatched
        // through the superclass; the method always returns false, reporting the event as not
        // handled.
        defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e0));
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent e0)
    {
        // Calls the GOJPage implementation directly, bypassing this class's own processEvent
        // override.
        super.processEvent(e0);
    }
    //}}

    //{{RepArtPropGOPage5.Destroy
    public synchronized boolean destroy()
    {
        // Casting through Object lets the instanceof check compile whatever GOJPage's hierarchy
        // is; a window is disposed, while any other component only has removeNotify called on it.
        if ((Object)this instanceof Window)
        {
            ((Window)(Object)this).dispose();
        }
        else
        {
            this.removeNotify();
        }

        // For the main form, the process ends with status 0 after requesting garbage collection
        // and finalization, so true is returned only for pages that are not the main form.
        if ( isMainForm() )
        {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }
    //}}

    //{{RepArtPropGOPage5.isMainForm
    public boolean isMainForm()
    {
        return __mainForm;
    }
    //}}

    //{{RepArtPropGOPage5.processEvent
    public void processEvent(java.awt.AWTEvent event)
    {
        // Every event is passed unchanged to the superclass handler.
        defaultProcessEvent(event);
    }
    //}}

    //{{RepArtPropGOPage5.setMainForm
    public void setMainForm(boolean f)
    {
        // Must be set to true before destroy is called for destroy to end the JVM.
        __mainForm = f;
    }
    //}}

    //{{RepArtPropGOPage5.UnhandledEvent
    private void unhandledEvent(String id, String elementId, Object dataObject)
    {
    }
    //}}
}

//}}
