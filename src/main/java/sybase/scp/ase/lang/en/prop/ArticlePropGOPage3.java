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
import javax.swing.JScrollPane;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ArticlePropGOPage3 extends GOJPage {
    protected boolean __mainForm = false;
    public javax.swing.JScrollPane jscrollpPubs = new JScrollPane();
    public javax.swing.JButton jbuttonProp = new JButton();
  
    /**
     * Errors from create are printed only, so a page is always returned, possibly partly built.
     */
    public ArticlePropGOPage3() {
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
        // Only the children are moved by the insets, and the page keeps its own origin.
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
            // Int division, so the average width is whole pixels. For example, 338 / 52 gives 6.
            xcharw = fmetrics.stringWidth(sInitValue) / sInitValue.length();
            ycharh = fmetrics.getHeight() / 2.0;
        }
        // With a width of 6 and a half-height of 8, the button's 75 by 14 units become
        // round(112.5) = 113 by 28 pixels.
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
        // Set before positioning, because every size below is measured from this font.
        this.setFont(font);
        boolean result = true;

        /* - insets: the amount of space to allow around the form - */
        java.awt.Insets insets = (Insets)this.getInsets().clone();
        this.setBackground(SystemColor.control);
        this.setForeground(SystemColor.windowText);
        ResizePercentLayout layout = new ResizePercentLayout();
        this.setLayout(layout);
        this.add(jscrollpPubs);
        this.add(jbuttonProp);
        this.DUPositionComponent(this, 0, 0, 229, 151, insets);
        // Create the jscrollpPubs control
        try {
            // The pane is 15 units shorter than the one on the fields page to leave room for the
            // button underneath.
            this.DUPositionComponent(jscrollpPubs, 10,10, 215,115, insets);
            jscrollpPubs.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            jscrollpPubs.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jscrollpPubs.setOpaque(false);
            jscrollpPubs.setFont(font);
            jscrollpPubs.setBackground(SystemColor.window);
            jscrollpPubs.setForeground(SystemColor.windowText);
            jscrollpPubs.setEnabled(true);
            jscrollpPubs.setVisible(true);
            jscrollpPubs.getInsets();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Create the jbuttonProp control
        try {
            // The button spans x 145 to 220 units, inside the 229-unit page, and starts at y 130,
            // below the list pane that ends at 10 + 115 = 125. Enlarging the pane past 130 would
            // make them overlap.
            this.DUPositionComponent(jbuttonProp, 145,130, 75,14, insets);
            jbuttonProp.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jbuttonProp.setText("Properties...");
            jbuttonProp.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jbuttonProp.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jbuttonProp.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jbuttonProp.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
            // The mnemonic 'P' matches the first letter of the button text, so a new text should
            // keep a matching letter.
            jbuttonProp.setMnemonic('P');
            // The margin is in plain pixels (top, left, bottom, right), not in the units
            // DURectangle converts.
            jbuttonProp.setMargin(new java.awt.Insets(2, 14, 2, 14));
            jbuttonProp.setOpaque(false);
            jbuttonProp.setFont(font);
            jbuttonProp.setBackground(SystemColor.control);
            jbuttonProp.setForeground(SystemColor.windowText);
            jbuttonProp.setEnabled(true);
            jbuttonProp.setVisible(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }   
        // Both controls need a call here, and a new control needs one too.
        layout.setResizePercent(jscrollpPubs, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jbuttonProp, new Rectangle(0, 0, 0, 0));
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
        if ((Object) this instanceof Window)
            ((Window) (Object) this).dispose();
        else this.removeNotify();
        
        // On the main form this ends the JVM, and true is answered only for other forms.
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
