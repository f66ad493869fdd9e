/*
 * Builds a fixed property page with captions, two separators and blank value labels at set
 * positions, for database, creator, type and shadow table. The constructor runs create, which runs
 * createTheForm. That method sets the font first, then adds each control and places it with
 * DUPositionComponent, which turns creator-time units into pixels through DURectangle using the
 * page's current font metrics. The controls are public fields, so code outside this class can
 * reach the labels directly. destroy tears the page down and, when the flag set through
 * setMainForm is true, ends the whole process.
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

import javax.swing.JLabel;
import javax.swing.JSeparator;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * The page is itself the container that every control is added to and measured against.
 */
public class ArticlePropGOPage1 extends GOJPage {
    /**
     * Read only through isMainForm, which destroy consults; while it stays false, destroy returns
     * normally instead of exiting.
     */
    protected boolean __mainForm = false;
    /**
     * The controls are created when the fields initialize, so they exist before the constructor
     * calls create and can be added and positioned there.
     */
    public JLabel jlabel1 = new JLabel();
    /**
     * jArticle, jDatabase, jOwner, jType and jShadow get no text in this class; they sit at x 85
     * units, beside the captions at x 15.
     */
    public JLabel jArticle = new JLabel();
    public JSeparator jsep_1 = new JSeparator();
    public JLabel jlabelDatabase = new JLabel();
    public JLabel jlabelOwner = new JLabel();
    public JLabel jlabelType = new JLabel();
    public JLabel jDatabase = new JLabel();
    public JLabel jOwner = new JLabel();
    public JLabel jType = new JLabel();
    public JSeparator jsep_2 = new JSeparator();
    /**
     * This caption and jShadow form their own band below jsep_2.
     */
    public JLabel jlabelShadow = new JLabel();
    public JLabel jShadow = new JLabel();
  
    /**
     * Layout happens here, so each new instance is fully built without a separate init call.
     */
    public ArticlePropGOPage1() {
        try {
            create();
        } catch (Exception exception) {
            // Any exception from create is printed to standard error and swallowed, so
            // construction always completes, possibly with a partly built page.
            System.err.println(exception.toString() + " " + exception.getMessage());
        }
    }
  
    /**
     * Position the component within this container, converting
     * creator-time units to pixels with DURectangle.
     * The insets are not added when the component is this container.
     */
    public void DUPositionComponent(Component componentIn, int x, int y, int cx, int cy, java.awt.Insets insets) {
        // The four values are converted together, so position and size share the same font
        // factors.
        Rectangle rect = DURectangle(x, y, cx, cy);
        // The insets belong to this page, so they shift children inside its border but not the
        // page's own bounds within its parent.
        if (componentIn != this && insets != null) {
            rect.x += insets.left;
            rect.y += insets.top;
        }
        // Only x and y are shifted; width and height come straight from DURectangle, so insets
        // never shrink a control.
        componentIn.setBounds(rect);
    }
    /**
     * Answer a new Rectangle in pixels for the given creator-time units,
     * based on the average character width and half the line height
     * of the current font.
     */
    public Rectangle DURectangle(int x, int y, int cx, int cy) {
        // Measuring all 52 letters gives an average character width rather than the width of one
        // glyph.
        String sInitValue = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        // The result depends on the font set on this page, so calls made before createTheForm sets
        // the Dialog font would use other metrics.
        FontMetrics fmetrics = this.getFontMetrics(this.getFont());
        double xcharw = 0;
        double ycharh = 0;
        // With no metrics both factors stay 0, and every rectangle comes back as 0,0,0,0.
        if (fmetrics != null) {
            // stringWidth and length are both ints, so the average is truncated before it becomes
            // a double: 370/52 gives 7, not about 7.12.
            xcharw = fmetrics.stringWidth(sInitValue) / sInitValue.length();
            // Half the font height is kept fractional; a height of 15 gives 7.5.
            ycharh = fmetrics.getHeight() / 2.0;
        }
        // Each value is multiplied by its factor, divided by 4 and rounded. With xcharw 7 and
        // ycharh 7.5, jDatabase's 85,40,125,12 becomes x 148.75 to 149, y 75, width 218.75 to 219
        // and height 22.5 to 23.
        return new Rectangle((int)Math.round(((double)x * xcharw) / 4.0), (int)Math.round(((double)y * ycharh) / 4.0), (int)Math.round(((double)cx * xcharw) / 4.0), (int)Math.round(((double)cy * ycharh) / 4.0));
    }
    
    /**
     * Method create.
     * Answer whether the form was created.
     */
    public boolean create() throws Exception {
        boolean result = true;
        // The result is whatever createTheForm returns; its exceptions propagate to the
        // constructor, which prints them.
        result = result && createTheForm();
        return result;
    }
    
    
    /**
     * Method createTheForm.
     * Lay out and initialize the controls of this page.
     */
    private boolean createTheForm() throws Exception {
        // The font must be on this page before any DUPositionComponent call, because DURectangle
        // measures this.getFont(); the same font is also given to each control.
        Font font = new Font("Dialog", Font.PLAIN, 12);
        this.setFont(font);
        boolean result = true;

        /* - insets: the amount of space to allow around the form - */
        java.awt.Insets insets = (Insets)this.getInsets().clone();
        // System colors make the page follow the platform's current control and text colors.
        this.setBackground(SystemColor.control);
        this.setForeground(SystemColor.windowText);
        // A new layout is made on each call and kept only in a local; the per-control settings at
        // the end are registered on this same instance.
        ResizePercentLayout layout = new ResizePercentLayout();
        this.setLayout(layout);
        // All controls are added before any is positioned, and the order of the add calls fixes
        // their order among the page's children.
        this.add(jlabel1);
        this.add(jArticle);
        this.add(jsep_1);
        this.add(jlabelDatabase);
        this.add(jlabelOwner);
        this.add(jlabelType);
        this.add(jDatabase);
        this.add(jOwner);
        this.add(jType);
        this.add(jsep_2);
        this.add(jlabelShadow);
        this.add(jShadow);
        // Sizes the page itself to 229 by 151 units; with the example factors that is 400.75 and
        // 283.125, rounded to 401 by 283 pixels.
        this.DUPositionComponent(this, 0, 0, 229, 151, insets);
        // Create the jlabel1 control
        try {
            // Each control is set up in its own try block, so an exception in one is printed and
            // the rest are still configured; jlabel1 gets no text here and spans 30 by 20 units at
            // 10,5.
            this.DUPositionComponent(jlabel1, 10,5, 30,20, insets);
            jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jlabel1.setRequestFocusEnabled(false);
            jlabel1.setOpaque(false);
            jlabel1.setFont(font);
            jlabel1.setBackground(SystemColor.control);
            jlabel1.setForeground(SystemColor.windowText);
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Create the jArticle control
        try {
            // jArticle starts at y 10, while jlabel1 spans y 5 to 25, so both share the top band
            // above jsep_1 at y 30.
            this.DUPositionComponent(jArticle, 85,10, 125,12, insets);
            jArticle.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jArticle.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jArticle.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jArticle.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jArticle.setRequestFocusEnabled(false);
            jArticle.setOpaque(false);
            jArticle.setFont(font);
            jArticle.setBackground(SystemColor.control);
            jArticle.setForeground(SystemColor.windowText);
            jArticle.setEnabled(true);
            jArticle.setVisible(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Create the jsep_1 control
        try {
            // With ycharh 7.5, a 1-unit height is 1.875, which rounds to a 2-pixel line.
            this.DUPositionComponent(jsep_1, 5,30, 225,1, insets);
            jsep_1.setOpaque(false);
            jsep_1.setFont(font);
            jsep_1.setBackground(SystemColor.controlLtHighlight);
            jsep_1.setForeground(SystemColor.controlShadow);
            jsep_1.setEnabled(true);
            jsep_1.setVisible(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Create the jlabelDatabase control
        try {
            // Captions are 55 units wide at x 15, and values start at x 85; rows step by 20 units
            // from y 40 to y 80.
            this.DUPositionComponent(jlabelDatabase, 15,40, 55,12, insets);
            jlabelDatabase.setText("Database:");
            jlabelDatabase.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jlabelDatabase.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jlabelDatabase.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabelDatabase.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jlabelDatabase.setRequestFocusEnabled(false);
            jlabelDatabase.setOpaque(false);
            jlabelDatabase.setFont(font);
            jlabelDatabase.setBackground(SystemColor.control);
            jlabelDatabase.setForeground(SystemColor.windowText);
            jlabelDatabase.setEnabled(true);
            jlabelDatabase.setVisible(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Create the jlabelOwner control
        try {
            this.DUPositionComponent(jlabelOwner, 15,60, 55,12, insets);
            jlabelOwner.setText("Creator:");
            jlabelOwner.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jlabelOwner.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jlabelOwner.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabelOwner.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jlabelOwner.setRequestFocusEnabled(false);
            jlabelOwner.setOpaque(false);
            jlabelOwner.setFont(font);
            jlabelOwner.setBackground(SystemColor.control);
            jlabelOwner.setForeground(SystemColor.windowText);
            jlabelOwner.setEnabled(true);
            jlabelOwner.setVisible(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Create the jlabelType control
        try {
            this.DUPositionComponent(jlabelType, 15,80, 55,12, insets);
            jlabelType.setText("Type:");
            jlabelType.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jlabelType.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jlabelType.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabelType.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jlabelType.setOpaque(false);
            jlabelType.setFont(font);
            jlabelType.setBackground(SystemColor.control);
            jlabelType.setForeground(SystemColor.windowText);
            jlabelType.setEnabled(true);
            jlabelType.setVisible(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Create the jDatabase control
        try {
            // A value label 125 units wide with no text, level with its caption at y 40.
            this.DUPositionComponent(jDatabase, 85,40, 125,12, insets);
            jDatabase.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jDatabase.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jDatabase.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jDatabase.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jDatabase.setRequestFocusEnabled(false);
            jDatabase.setOpaque(false);
            jDatabase.setFont(font);
            jDatabase.setBackground(SystemColor.control);
            jDatabase.setForeground(SystemColor.windowText);
            jDatabase.setEnabled(true);
            jDatabase.setVisible(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Create the jOwner control
        try {
            this.DUPositionComponent(jOwner, 85,60, 125,12, insets);
            jOwner.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jOwner.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jOwner.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jOwner.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jOwner.setOpaque(false);
            jOwner.setFont(font);
            jOwner.setBackground(SystemColor.control);
            jOwner.setForeground(SystemColor.windowText);
            jOwner.setEnabled(true);
            jOwner.setVisible(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Create the jType control
        try {
            this.DUPositionComponent(jType, 85,80, 125,12, insets);
            jType.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jType.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jType.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jType.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jType.setOpaque(false);
            jType.setFont(font);
            jType.setBackground(SystemColor.control);
            jType.setForeground(SystemColor.windowText);
            jType.setEnabled(true);
            jType.setVisible(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Create the jsep_2 control
        try {
            // The second separator at y 105 divides the database, creator and type rows from the
            // shadow table row.
            this.DUPositionComponent(jsep_2, 5,105, 225,1, insets);
            jsep_2.setOpaque(false);
            jsep_2.setFont(font);
            jsep_2.setBackground(SystemColor.controlLtHighlight);
            jsep_2.setForeground(SystemColor.controlShadow);
            jsep_2.setEnabled(true);
            jsep_2.setVisible(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Create the jlabelShadow control
        try {
            this.DUPositionComponent(jlabelShadow, 15,115, 55,12, insets);
            jlabelShadow.setText("Shadow Table:");
            jlabelShadow.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jlabelShadow.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jlabelShadow.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabelShadow.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jlabelShadow.setRequestFocusEnabled(false);
            jlabelShadow.setOpaque(false);
            jlabelShadow.setFont(font);
            jlabelShadow.setBackground(SystemColor.control);
            jlabelShadow.setForeground(SystemColor.windowText);
            jlabelShadow.setEnabled(true);
            jlabelShadow.setVisible(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }   

        // Create the jShadow control
        try {
            // The last value label, aligned with the other values at x 85 and placed in the y 115
            // row.
            this.DUPositionComponent(jShadow, 85,115, 125,12, insets);
            jShadow.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
            jShadow.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
            jShadow.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jShadow.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
            jShadow.setRequestFocusEnabled(false);
            jShadow.setOpaque(false);
            jShadow.setFont(font);
            jShadow.setBackground(SystemColor.control);
            jShadow.setForeground(SystemColor.windowText);
            jShadow.setEnabled(true);
            jShadow.setVisible(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }   

        // These calls come after all bounds are set, and every control is registered with the same
        // zero rectangle; a control added without such a call gets no entry.
        layout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jArticle, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jlabelDatabase, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jlabelOwner, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jlabelType, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jDatabase, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jOwner, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jType, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jsep_2, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jlabelShadow, new Rectangle(0, 0, 0, 0));
        layout.setResizePercent(jShadow, new Rectangle(0, 0, 0, 0));
        // result never changes from true here, so whenever this method returns rather than
        // throwing, it returns true.
        return result;
    }
 
    /**
     * This method handles events for this container.
     */
    private boolean defaultHandleEvent(Event event) {
        // Wraps the old-style java.awt.Event in the library's AWTEvent and sends it down the same
        // path as processEvent; it returns false in every case.
        defaultProcessEvent(new AWTEvent(event));
        return false;
    } 

    /**
     * This method handles events for this container.
     */
    private void defaultProcessEvent(java.awt.AWTEvent e) {
        // The chain ends here in the superclass, so this page adds no event handling of its own.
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
        // Casting through Object lets the Window test compile whatever GOJPage extends; a page
        // that is not a Window is detached from its native peer with removeNotify instead.
        if ((Object) this instanceof Window)
            ((Window) (Object) this).dispose();
        else this.removeNotify();
        
        // Only when the flag is set does this run garbage collection and finalization, then exit
        // with status 0, so destroy never returns and the whole process ends.
        if (isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        // This is reached for any page whose flag is false.
        return true;
    }
    
    /**
     * Method isMainForm.
     * @return boolean
     */
    public boolean isMainForm() {
        // Returns the field as set by setMainForm, false unless that was called with true.
        return __mainForm;
    }
    
    /**
     * Method processEvent
     */
    public void processEvent(java.awt.AWTEvent e) {
        // Overrides the superclass hook and routes each event to defaultProcessEvent, the same
        // target defaultHandleEvent uses.
        defaultProcessEvent(e);
    }
    
    /**
     * Method setMainForm.
     * @param b The value to assign this object's main form flag.
     */
    public void setMainForm(boolean b) {
        // Nothing else changes here; the flag only affects what a later destroy call does.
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
