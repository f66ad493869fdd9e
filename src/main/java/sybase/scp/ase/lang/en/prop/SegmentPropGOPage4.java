/*
 * Builds a fixed Swing property page holding a label, three buttons and a scroll pane, placing
 * each one by turning dialog-unit coordinates into pixels from the page font's metrics. The
 * constructor calls create, which calls createTheForm. That method sets the font and colors,
 * installs ResizePercentLayout, adds the five components and sizes the page, then positions and
 * styles each component in its own try block, so one failure does not stop the rest. destroy
 * releases the page, and it ends the JVM only when setMainForm(true) was called first.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SegmentPropGOPage4 extends GOJPage {
    public SegmentPropGOPage4() {
	super();
	try {
	    // Field initializers run before this body, so every component already exists when create
	    // places it. Any exception is printed to stderr and the page is left partly built.
	    create();
	} catch(Exception e) {
	    System.err.println(e.toString()+" "+ e.getMessage());
	}
    }
    /**
     * For any component other than the page itself, the rectangle is shifted by the given insets.
     * The page's own size is set without that offset.
     */
    public void DUPositionComponent(Component oc, int x, int y, int w, int h, Insets in) {
	// Position the component within the DU approximation
	Rectangle r = DURectangle(x, y, w, h);
    
	// If not this, we need to move everything slightly
	if (oc!=this && in != null) {
	    r.x += in.left;
	    r.y += in.top;
		}
	
	oc.setBounds(r);
    }

    /**
     * Dialog units are a quarter of the average character width across and a quarter of half the
     * font height down. Example: if the 52 letters measure 338 px and the height is 15, then dX =
     * 6 and dY = 7.5. An x of 149 becomes round(149*6/4) = 224, and a y of 29 becomes
     * round(29*7.5/4) = 54.
     */
    public Rectangle DURectangle(int x, int y, int w, int h) {

	// Fudge to try and approximate the DU -> pixel conversion
	String sFudge = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	double dX = 0, dY = 0;
	FontMetrics fm;
    
	// Get the FontMetrics so that we can try to calc approx DU
	fm = getFontMetrics(getFont());
	// With no metrics, dX and dY stay 0, so every rectangle comes back as all zeros.
	if ( fm != null ) {
	    // stringWidth and length are both ints, so the average width is truncated before it is
	    // widened to double.
	    dX = fm.stringWidth(sFudge) / sFudge.length();
	    dY = fm.getHeight() / 2.0;
		}
	
	// Scale the DU sizes
	return new Rectangle((int)Math.round(x*dX/4.0), (int)Math.round(y*dY/4.0),
			     (int)Math.round(w*dX/4.0), (int)Math.round(h*dY/4.0));
    }
    public boolean create() throws Exception {
	// The && chain short-circuits, so once a step returns false the steps after it are skipped.
	// createTheForm itself returns true unless it throws.
	boolean bOK = true;
    
	// Call the create the form
	bOK = bOK && createTheForm();
    
        return bOK;
    }
    private boolean createTheForm() throws Exception {
        boolean	bOK = true;
	
	// The default font for the form
	Font fntDefault = new Font("Dialog", Font.PLAIN, 12);

	// The font must be set before any DUPositionComponent call, because DURectangle reads this
	// font's metrics for every conversion.
	setFont(fntDefault);
	
	// The insets are copied once here, and that copy offsets all child components below.
	java.awt.Insets insetsDefault = (Insets)getInsets().clone();
    
	// Add in default colors and properties here
	setBackground(new Color(204, 204, 204));
	setForeground(Color.black);
    
	// Must replace entire container layout using percent layout
	ResizePercentLayout rptliayoutResizePercentLayoutManager = new ResizePercentLayout();
	// This layout replaces whatever layout the superclass installed. The resize percentages are
	// registered at the end of this method.
	setLayout(rptliayoutResizePercentLayoutManager);

        // Add the components to the container
    
        add(jShowObject);
        add(jbadd);
        add(jcbremove);
        add(jcbproperties);
        add(jscrollp_1);
        // Size the form itself
        DUPositionComponent(this, 0, 0, 228, 179, insetsDefault);
    
        // Each component is configured in its own try so an exception is printed and the next
        // component is still set up.
        try {
            // Position and size
            DUPositionComponent(jShowObject, 11, 5, 181, 15, insetsDefault);
            // Set properties
            jShowObject.setText("Thresholds for this segment");
            jShowObject.setVerticalAlignment(JLabel.CENTER);
            jShowObject.setHorizontalAlignment(JLabel.LEFT);
            jShowObject.setVerticalTextPosition(JLabel.CENTER);
            jShowObject.setHorizontalTextPosition(JLabel.RIGHT);
            jShowObject.setOpaque(false);
            jShowObject.setFont(fntDefault);
            jShowObject.setBackground(new Color(204, 204, 204));
            jShowObject.setForeground(Color.black);
            jShowObject.setEnabled(true);
            jShowObject.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
	}
            // The three buttons share a column at x = 149 with the same width and height, stacked
            // at y = 29, 53 and 76.
            try {
                // Position and size
                DUPositionComponent(jbadd, 149, 29, 75, 14, insetsDefault);
                // Set properties
                jbadd.setHorizontalAlignment(JButton.CENTER);
                jbadd.setText("Add");
                jbadd.setVerticalAlignment(JButton.CENTER);
                jbadd.setHorizontalAlignment(JButton.CENTER);
                jbadd.setVerticalTextPosition(JButton.CENTER);
                jbadd.setHorizontalTextPosition(JButton.RIGHT);
                jbadd.setMnemonic('d');
                jbadd.setMargin(new java.awt.Insets(2,14,2,14));
                jbadd.setOpaque(true);
                jbadd.setFont(new Font("Dialog", Font.BOLD, 12));
                jbadd.setBackground(new Color(204, 204, 204));
                jbadd.setForeground(Color.black);
                jbadd.setEnabled(true);
                jbadd.setVisible(true);
            } catch (Exception e) {
                e.printStackTrace();
	}
	    try {
	    // Position and size
                DUPositionComponent(jcbremove, 149, 53, 75, 14, insetsDefault);
	    // Set properties
                jcbremove.setHorizontalAlignment(JButton.CENTER);
                jcbremove.setText("Remove");
                jcbremove.setVerticalAlignment(JButton.CENTER);
                jcbremove.setHorizontalAlignment(JButton.CENTER);
                jcbremove.setVerticalTextPosition(JButton.CENTER);
                jcbremove.setHorizontalTextPosition(JButton.RIGHT);
                jcbremove.setMnemonic('R');
                jcbremove.setMargin(new java.awt.Insets(2,14,2,14));
                jcbremove.setOpaque(true);
                jcbremove.setFont(new Font("Dialog", Font.BOLD, 12));
                jcbremove.setBackground(new Color(204, 204, 204));
                jcbremove.setForeground(Color.black);
                jcbremove.setEnabled(true);
                jcbremove.setVisible(true);
            } catch (Exception e) {
                e.printStackTrace();
	}
            try {
                // Position and size
                DUPositionComponent(jcbproperties, 149, 76, 75, 14, insetsDefault);
                // Set properties
                jcbproperties.setHorizontalAlignment(JButton.CENTER);
                jcbproperties.setText("Properties");
                jcbproperties.setVerticalAlignment(JButton.CENTER);
                jcbproperties.setHorizontalAlignment(JButton.CENTER);
                jcbproperties.setVerticalTextPosition(JButton.CENTER);
                jcbproperties.setHorizontalTextPosition(JButton.RIGHT);
                jcbproperties.setMnemonic('P');
                jcbproperties.setMargin(new java.awt.Insets(2,14,2,14));
                jcbproperties.setOpaque(true);
                jcbproperties.setFont(new Font("Dialog", Font.BOLD, 12));
                jcbproperties.setBackground(new Color(204, 204, 204));
                jcbproperties.setForeground(Color.black);
                jcbproperties.setEnabled(true);
                jcbproperties.setVisible(true);
            } catch (Exception e) {
                e.printStackTrace();
	}
            Font fntscrollp_1 = fntDefault;
            Color clrscrollp_1Foreground = null;
            // The scroll pane sits left of the buttons, starting at the same y of 29 as the Add
            // button.
            try {
                // Position and size
                DUPositionComponent(jscrollp_1, 11, 29, 128, 115, insetsDefault);
                // Set properties
                jscrollp_1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                jscrollp_1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                jscrollp_1.setOpaque(false);
                jscrollp_1.setFont(fntscrollp_1);
                jscrollp_1.setBackground(new Color(204, 204, 204));
                jscrollp_1.setForeground(Color.black);
                jscrollp_1.setEnabled(true);
                jscrollp_1.setVisible(true);
		jscrollp_1.getInsets();
            } catch (Exception e) {
                e.printStackTrace();
	}	    

	// Set how the components resize with the container
    
	rptliayoutResizePercentLayoutManager.setResizePercent(jShowObject, new Rectangle(0, 0, 0, 0));
	rptliayoutResizePercentLayoutManager.setResizePercent(jbadd, new Rectangle(0, 0, 0, 0));
	rptliayoutResizePercentLayoutManager.setResizePercent(jcbremove, new Rectangle(0, 0, 0, 0));
	rptliayoutResizePercentLayoutManager.setResizePercent(jcbproperties, new Rectangle(0, 0, 0, 0));
	rptliayoutResizePercentLayoutManager.setResizePercent(jscrollp_1, new Rectangle(0, 0, 0, 0));
    
	return bOK;
    }
    private void unhandledEvent(String componentName, String EventObjectName, Object aWTEvent) {
    }
/**
 * Wraps an old-style Event in the library's AWTEvent and sends it to the superclass's processing.
 * It always returns false.
 */
private boolean defaultHandleEvent(java.awt.Event event) {
        defaultProcessEvent(new zalroto.powerj.event.AWTEvent(event));
        return false;
    }

/**
 * Calls super.processEvent directly, so this class's processEvent override is bypassed and there
 * is no recursion through it.
 */
private void defaultProcessEvent(java.awt.AWTEvent event) {
        super.processEvent(event);
    }

/**
 * The cast to Object lets the instanceof test compile against GOJPage. A window is disposed, and
 * any other component has its peer removed.
 */
public synchronized boolean destroy() {
        if ((Object) this instanceof java.awt.Window)
            ((java.awt.Window)(Object)this).dispose();
        else removeNotify();
        // For a main form, the JVM exits after gc and finalization, so the return true below is
        // reached only when isMainForm is false.
        if (isMainForm()) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }
	public boolean isMainForm() {
        return this.__mainForm;
    }
    /**
     * Overrides only to delegate, so events reach the superclass's processEvent unchanged.
     */
    public void processEvent(java.awt.AWTEvent e) {
        defaultProcessEvent(e);
    }
    public void setMainForm(boolean MainForm) {
        this.__mainForm=MainForm;
    }

    /**
     * Starts false, so destroy never calls System.exit unless setMainForm(true) was called.
     */
    protected boolean __mainForm=false;
    /**
     * Public components are created with the instance and exposed for other code to reach, such as
     * attaching listeners.
     */
    public javax.swing.JLabel jShowObject = new javax.swing.JLabel();
    public javax.swing.JButton jbadd = new javax.swing.JButton();
    public javax.swing.JButton jcbremove = new javax.swing.JButton();
    public javax.swing.JButton jcbproperties = new javax.swing.JButton();
    public javax.swing.JScrollPane jscrollp_1 = new javax.swing.JScrollPane();
}
