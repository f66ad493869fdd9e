package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JScrollPane;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ArticlePropGOPage2 extends GOJPage {
    protected boolean __mainForm = false;
    public javax.swing.JScrollPane jscrollpFields = new JScrollPane();
  
    /**
     * Errors from create are printed only, so construction always completes, possibly with a
     * partly built form.
     */
    public ArticlePropGOPage2() {
        try {
            create();
        } catch (Exception exception) {
            System.err.println(exception.toString() + " " + exception.getMessage());
        }
    }
  
    /**
     * Position the component within this container, converting
     * creator-time units to pixels with DURectangle.
     * The insets are not added when the component is this container.
     */
    public void DUPositionComponent(Component componentIn, int x, int y, int cx, int cy, java.awt.Insets insets) {
        Rectangle rect = DURectangle(x, y, cx, cy);
        // Only children are shifted by the insets, and the page itself stays at its origin.
        if (componentIn != this && insets != null) {
            rect.x += insets.left;
            rect.y += insets.top;
        }
        componentIn.setBounds(rect);
    }
    /**
     * Answer a new Rectangle in pixels for the given creator-time units,
     * based on the average character width and half the line height
     * of the current font.
     */
    public Rectangle DURectangle(int x, int y, int cx, int cy) {
        String sInitValue = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fmetrics = this.getFontMetrics(this.getFont());
        double xcharw = 0;
        double ycharh = 0;
        if (fmetrics != null) {
            // Int division again, so the average width is a whole number of pixels. For example,
            // 338 / 52 gives 6.
            xcharw = fmetrics.stringWidth(sInitValue) / sInitValue.length();
            ycharh = fmetrics.getHeight() / 2.0;
        }
        // Units are quarters of the average width and quarters of half the line height. If no
        // metrics are returned, every rectangle is 0,0,0,0.
        return new Rectangle((int)Math.round(((double)x * xcharw) / 4.0), (int)Math.round(((double)y * ycharh) / 4.0), (int)Math.round(((double)cx * xcharw) / 4.0), (int)Math.round(((double)cy * ycharh) / 4.0));
    }
    
    /**
     * Method create.
     * Answer whether the form was created.
     */
    public boolean create() throws Exception {
        boolean result = true;
        result = result && createTheForm();
        return result;
    }
    
    
    /**
     * Method createTheForm.
     * Lay out and initialize the controls of this page.
     */
    private boolean createTheForm() throws Exception {
        Font font = new Font("Dialog", Font.PLAIN, 12);
        // Set before positioning, because DURectangle measures this font.
        this.setFont(font);
        boolean result = true;

        /* - insets: the amount of space to allow around the form - */
        java.awt.Insets insets = (Insets)this.getInsets().clone();
        this.setBackground(SystemColor.control);
        this.setForeground(SystemColor.windowText);
        ResizePercentLayout layout = new ResizePercentLayout();
        this.setLayout(layout);
        this.add(jscrollpFields);
        this.DUPositionComponent(this, 0, 0, 229, 151, insets);
        // Create the jscrollpFields control
        try {
            // The pane takes 215 by 130 of the 229 by 151 units, leaving 10 units at the left and
            // top. With a width of 6 and a half-height of 8, that is 323 by 260 pixels.
            this.DUPositionComponent(jscrollpFields, 10,10, 215,130, insets);
            jscrollpFields.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            jscrollpFields.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jscrollpFields.setOpaque(false);
            jscrollpFields.setFont(font);
            jscrollpFields.setBackground(SystemColor.window);
            jscrollpFields.setForeground(SystemColor.windowText);
            jscrollpFields.setEnabled(true);
            jscrollpFields.setVisible(true);
            jscrollpFields.getInsets();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Must name the same pane that was added and positioned above.
        layout.setResizePercent(jscrollpFields, new Rectangle(0, 0, 0, 0));
        return result;
    }
 
    /**
     * This method handles events for this container.
     */
    private boolean defaultHandleEvent(Event event) {
        defaultProcessEvent(new AWTEvent(event));
        return false;
    } 

    /**
     * This method handles events for this container.
     */
    private void defaultProcessEvent(java.awt.AWTEvent e) {
        super.processEvent(e);
    } 
    
    /**
     * Method destroy.
     * Dispose of this form; if it is the main form,
     * exit the entire application.
     * @return boolean - answer whether the destruction was successful.
     *  Generally this routine might not return if the
     *  destruction terminates the entire application.
     */
    public synchronized boolean destroy() {
        // Non-window pages only have removeNotify called.
        if ((Object) this instanceof Window)
            ((Window) (Object) this).dispose();
        else this.removeNotify();
        
        // System.exit does not return, so true is answered only when this is not the main form.
        if (isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }
    
    /**
     * Method isMainForm.
     * @return boolean
     */
    public boolean isMainForm() {
        return __mainForm;
    }
    
    /**
     * Method processEvent
     */
    public void processEvent(java.awt.AWTEvent e) {
        defaultProcessEvent(e);
    }
    
    /**
     * Method setMainForm.
     * @param b The value to assign this object's main form flag.
     */
    public void setMainForm(boolean b) {
        __mainForm = b;
    }
    
    /**
     * Method unhandledEvent.
     * Ignores the unhandled event.
     * @param sourceID - the unique ID of the source of the event.
     * @param anEvent - the name of the event that was unhandled.
     * @param aResource - additional information regarding event.
     */
    private void unhandledEvent(String sourceID, String anEvent, Object aResource) {
    }
}
