/*
 * Builds a fixed-layout Swing property page with ten rows, each a label beside one control: a
 * combo box in the first row and text fields in the other nine. Positions are given in dialog
 * units and converted to pixels from the page's current font. The constructor calls create, which
 * calls createTheForm. That method sets the font, adds the components, sizes the page, then places
 * and styles each control through DUPositionComponent. destroy tears the page down, and if
 * setMainForm(true) was called beforehand it also ends the JVM; processEvent sends events to the
 * superclass handler.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBCompPropGOPage2
    extends    GOJPage

{
    /**
     * Read only through isMainForm, which destroy checks. It stays false unless setMainForm(true)
     * is called, and while false, destroy only releases the page and never exits.
     */
    protected boolean __mainForm	= false;


    /**
     * Each label is paired with the control declared right after it. createTheForm puts the label
     * at dialog x 11 and its control at x 107 on the same row. The fields are public so outside
     * code can read and fill them.
     */
    public JLabel jlabel_1	= new JLabel();
    public JComboBox jcombo_persistance	= new JComboBox();
    public JLabel jlabel_2	= new JLabel();
    public JTextField jtextf_javaClasses	= new JTextField();
    public JLabel jlabel_3	= new JLabel();
    public JTextField jtextf_state	= new JTextField();
    public JLabel jlabel_4	= new JLabel();
    public JTextField jtextf_stateMethods	= new JTextField();
    public JLabel jlabel_5	= new JLabel();
    public JTextField jtextf_generatedClass	= new JTextField();
    public JLabel jlabel_6	= new JLabel();
    public JTextField jtextf_storageComponent	= new JTextField();
    public JLabel jlabel_7	= new JLabel();
    public JTextField jtextf_connectionCache	= new JTextField();
    public JLabel jlabel_8	= new JLabel();
    public JTextField jtextf_table	= new JTextField();
    public JLabel jlabel_9	= new JLabel();
    public JTextField jtextf_timeOut	= new JTextField();
    public JLabel jlabel_10	= new JLabel();
    public JTextField jtextf_timeStamp	= new JTextField();


    /**
     * Any exception from create is printed to stderr and swallowed, so construction always returns
     * an object, though the layout may be incomplete.
     */
    public EJBCompPropGOPage2() {
        try {
            create();
        } catch (Exception ex) {
            System.err.println(ex.toString() + " " + ex.getMessage());
        }
    }


    /**
     * Converts the dialog-unit box to pixels with DURectangle and applies it with setBounds.
     * Insets shift only child components past the container's border; the page itself (comp ==
     * this) keeps the bare rectangle. Null insets means no shift.
     */
    public void DUPositionComponent(Component comp, int x, int y, int width, int height, Insets insets) {
        Rectangle rect  = DURectangle(x, y, width, height);
        if(comp != this) {
            if(insets != null) {
                rect.x += insets.left;
                rect.y += insets.top;
            }
        }
        comp.setBounds(rect);
    }


    // Converts dialog units (quarter of average char width / eighth of font height) to pixels
    public Rectangle DURectangle(int x, int y, int width, int height) {
        // Both stay 0 when no font metrics are available, so every rectangle then collapses to
        // zero size at the origin.
        int w       = 0;
        double h    = 0;
        String alpha  = new String("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");
        FontMetrics fm  = getFontMetrics(getFont());

        if(fm != null) {
            // Integer average character width over the 52 letters: for example, a string width of
            // 364 gives w = 364 / 52 = 7.
            w = fm.stringWidth(alpha) / alpha.length();
            // Half the font height, so the later division by 4 gives one eighth of the height per
            // vertical unit. For example, a height of 16 gives h = 8, and y = 24 units then
            // becomes 8 * 24 / 4 = 48 pixels.
            h = fm.getHeight()/2.0;
        }

        // Horizontal values scale by w / 4 and are rounded. With w = 7, x = 107 gives
        // round(187.25) = 187 and width 112 gives 196.
        return new Rectangle((int)Math.round(w * (double)x / 4.0), (int)Math.round(h * (double)y/ 4.0),
            (int)Math.round(w * (double)width/ 4.0), (int)Math.round(h * (double)height/ 4.0));
    }


    /**
     * The result is the AND of the build steps. Because && short-circuits, any step after one that
     * returns false is skipped. Exceptions reach the caller, which in the constructor means they
     * are printed.
     */
    public boolean create()
        throws java.lang.Exception {
        boolean ret = true;

	ret = ret && createTheForm();

        return ret;
    }


    private boolean createTheForm()
        throws java.lang.Exception {
        boolean ret	= true;

        // A copy of the insets is taken, so the same offsets apply to every control placed below.
        Insets insets   = (Insets)this.getInsets().clone();
        Font f1 = new Font("Dialog", Font.PLAIN, 12);
        Font f2 = new Font("Dialog", Font.BOLD, 12);
	    // Must come before any DUPositionComponent call, because DURectangle measures getFont().
	    // Moving it later would lay out the page with the metrics of the previous font.
	    this.setFont(f1);


	this.setBackground(Color.lightGray);
	this.setForeground(Color.black);
	// With no layout manager, the absolute bounds set by DUPositionComponent are used exactly as
	// given and are not recomputed.
	this.setLayout(null);

	

	// Every control is added before it is positioned, and placement is set explicitly for each
	// one, so it does not depend on the order of adding.
	this.add(this.jlabel_1);
	this.add(this.jcombo_persistance);
	this.add(this.jlabel_2);
	this.add(this.jtextf_javaClasses);
	this.add(this.jlabel_3);
	this.add(this.jtextf_state);
	this.add(this.jlabel_4);
	this.add(this.jtextf_stateMethods);
	this.add(this.jlabel_5);
	this.add(this.jtextf_generatedClass);
	this.add(this.jlabel_6);
	this.add(this.jtextf_storageComponent);
	this.add(this.jlabel_7);
	this.add(this.jtextf_connectionCache);
	this.add(this.jlabel_8);
	this.add(this.jtextf_table);
	this.add(this.jlabel_9);
	this.add(this.jtextf_timeOut);
	this.add(this.jlabel_10);
	this.add(this.jtextf_timeStamp);

	// Sizes the page to 229 by 221 dialog units with no inset shift. With w = 7 and h = 8 this
	// gives round(400.75) = 401 by 442 pixels.
	this.DUPositionComponent(this, 0, 0, 229, 221, insets);


	// Each control is set up in its own try block, so a failure prints a stack trace and the
	// remaining controls are still configured.
	try {
	    // Rows start at dialog y 5, 24, 43, 62, 82, 101, 120, 139, 158 and 178, each 14 units
	    // high, so every label sits level with the control to its right.
	    this.DUPositionComponent(this.jlabel_1, 11, 5, 75, 14, insets);
	    this.jlabel_1.setText("Persistance");
	    // These values are SwingConstants codes: 0 is CENTER, 2 is LEFT and 4 is RIGHT. The text
	    // is centred vertically and left-aligned, with the text placed to the right of any icon.
	    this.jlabel_1.setVerticalAlignment(0);
	    this.jlabel_1.setHorizontalAlignment(2);
	    this.jlabel_1.setVerticalTextPosition(0);
	    this.jlabel_1.setHorizontalTextPosition(4);
	    this.jlabel_1.setOpaque(false);
	    this.jlabel_1.setFont(f1);
	    this.jlabel_1.setBackground(new Color(204, 204, 204));
	    this.jlabel_1.setForeground(Color.black);
	    this.jlabel_1.setEnabled(true);
	    this.jlabel_1.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    // Same column and width as the text fields. It is the only control given the bold font f2,
	    // and no items are added to it here.
	    this.DUPositionComponent(this.jcombo_persistance, 107, 5, 112, 14, insets);
	    this.jcombo_persistance.setOpaque(false);
	    this.jcombo_persistance.setFont(f2);
	    this.jcombo_persistance.setBackground(new Color(204, 204, 204));
	    this.jcombo_persistance.setForeground(Color.black);
	    this.jcombo_persistance.setEnabled(true);
	    this.jcombo_persistance.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}
	
	try {
	    this.DUPositionComponent(this.jlabel_2, 11, 24, 69, 14, insets);
	    this.jlabel_2.setText("Primary Key");
	    this.jlabel_2.setVerticalAlignment(0);
	    this.jlabel_2.setHorizontalAlignment(2);
	    this.jlabel_2.setVerticalTextPosition(0);
	    this.jlabel_2.setHorizontalTextPosition(4);
	    this.jlabel_2.setOpaque(false);
	    this.jlabel_2.setFont(f1);
	    this.jlabel_2.setBackground(new Color(204, 204, 204));
	    this.jlabel_2.setForeground(Color.black);
	    this.jlabel_2.setEnabled(true);
	    this.jlabel_2.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    // Text fields are opaque with a white background so they stand out from the light-gray
	    // page. Alignment 2 (LEFT) left-aligns the entered text.
	    this.DUPositionComponent(this.jtextf_javaClasses, 107, 24, 112, 14, insets);
	    this.jtextf_javaClasses.setHorizontalAlignment(2);
	    this.jtextf_javaClasses.setOpaque(true);
	    this.jtextf_javaClasses.setFont(f1);
	    this.jtextf_javaClasses.setBackground(Color.white);
	    this.jtextf_javaClasses.setForeground(Color.black);
	    this.jtextf_javaClasses.setEnabled(true);
	    this.jtextf_javaClasses.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    this.DUPositionComponent(this.jlabel_3, 11, 43, 59, 14, insets);
	    this.jlabel_3.setText("State");
	    this.jlabel_3.setVerticalAlignment(0);
	    this.jlabel_3.setHorizontalAlignment(2);
	    this.jlabel_3.setVerticalTextPosition(0);
	    this.jlabel_3.setHorizontalTextPosition(4);
	    this.jlabel_3.setOpaque(false);
	    this.jlabel_3.setFont(f1);
	    this.jlabel_3.setBackground(new Color(204, 204, 204));
	    this.jlabel_3.setForeground(Color.black);
	    this.jlabel_3.setEnabled(true);
	    this.jlabel_3.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    this.DUPositionComponent(this.jtextf_state, 107, 43, 112, 14, insets);
	    this.jtextf_state.setHorizontalAlignment(2);
	    this.jtextf_state.setOpaque(true);
	    this.jtextf_state.setFont(f1);
	    this.jtextf_state.setBackground(Color.white);
	    this.jtextf_state.setForeground(Color.black);
	    this.jtextf_state.setEnabled(true);
	    this.jtextf_state.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    this.DUPositionComponent(this.jlabel_4, 11, 62, 80, 14, insets);
	    this.jlabel_4.setText("State Methods");
	    this.jlabel_4.setVerticalAlignment(0);
	    this.jlabel_4.setHorizontalAlignment(2);
	    this.jlabel_4.setVerticalTextPosition(0);
	    this.jlabel_4.setHorizontalTextPosition(4);
	    this.jlabel_4.setOpaque(false);
	    this.jlabel_4.setFont(f1);
	    this.jlabel_4.setBackground(new Color(204, 204, 204));
	    this.jlabel_4.setForeground(Color.black);
	    this.jlabel_4.setEnabled(true);
	    this.jlabel_4.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    this.DUPositionComponent(this.jtextf_stateMethods, 107, 62, 112, 14, insets);
	    this.jtextf_stateMethods.setHorizontalAlignment(2);
	    this.jtextf_stateMethods.setOpaque(true);
	    this.jtextf_stateMethods.setFont(f1);
	    this.jtextf_stateMethods.setBackground(Color.white);
	    this.jtextf_stateMethods.setForeground(Color.black);
	    this.jtextf_stateMethods.setEnabled(true);
	    this.jtextf_stateMethods.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    this.DUPositionComponent(this.jlabel_5, 11, 82, 75, 14, insets);
	    this.jlabel_5.setText("Generated Class");
	    this.jlabel_5.setVerticalAlignment(0);
	    this.jlabel_5.setHorizontalAlignment(2);
	    this.jlabel_5.setVerticalTextPosition(0);
	    this.jlabel_5.setHorizontalTextPosition(4);
	    this.jlabel_5.setOpaque(false);
	    this.jlabel_5.setFont(f1);
	    this.jlabel_5.setBackground(new Color(204, 204, 204));
	    this.jlabel_5.setForeground(Color.black);
	    this.jlabel_5.setEnabled(true);
	    this.jlabel_5.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    this.DUPositionComponent(this.jtextf_generatedClass, 107, 82, 112, 14, insets);
	    this.jtextf_generatedClass.setHorizontalAlignment(2);
	    this.jtextf_generatedClass.setOpaque(true);
	    this.jtextf_generatedClass.setFont(f1);
	    this.jtextf_generatedClass.setBackground(Color.white);
	    this.jtextf_generatedClass.setForeground(Color.black);
	    this.jtextf_generatedClass.setEnabled(true);
	    this.jtextf_generatedClass.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    this.DUPositionComponent(this.jlabel_6, 11, 101, 85, 14, insets);
	    this.jlabel_6.setText("Storage Component");
	    this.jlabel_6.setVerticalAlignment(0);
	    this.jlabel_6.setHorizontalAlignment(2);
	    this.jlabel_6.setVerticalTextPosition(0);
	    this.jlabel_6.setHorizontalTextPosition(4);
	    this.jlabel_6.setOpaque(false);
	    this.jlabel_6.setFont(f1);
	    this.jlabel_6.setBackground(new Color(204, 204, 204));
	    this.jlabel_6.setForeground(Color.black);
	    this.jlabel_6.setEnabled(true);
	    this.jlabel_6.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    this.DUPositionComponent(this.jtextf_storageComponent, 107, 101, 112, 14, insets);
	    this.jtextf_storageComponent.setHorizontalAlignment(2);
	    this.jtextf_storageComponent.setOpaque(true);
	    this.jtextf_storageComponent.setFont(f1);
	    this.jtextf_storageComponent.setBackground(Color.white);
	    this.jtextf_storageComponent.setForeground(Color.black);
	    this.jtextf_storageComponent.setEnabled(true);
	    this.jtextf_storageComponent.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    this.DUPositionComponent(this.jlabel_7, 11, 120, 85, 14, insets);
	    this.jlabel_7.setText("Connection Cache");
	    this.jlabel_7.setVerticalAlignment(0);
	    this.jlabel_7.setHorizontalAlignment(2);
	    this.jlabel_7.setVerticalTextPosition(0);
	    this.jlabel_7.setHorizontalTextPosition(4);
	    this.jlabel_7.setOpaque(false);
	    this.jlabel_7.setFont(f1);
	    this.jlabel_7.setBackground(new Color(204, 204, 204));
	    this.jlabel_7.setForeground(Color.black);
	    this.jlabel_7.setEnabled(true);
	    this.jlabel_7.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    this.DUPositionComponent(this.jtextf_connectionCache, 107, 120, 112, 14, insets);
	    this.jtextf_connectionCache.setHorizontalAlignment(2);
	    this.jtextf_connectionCache.setOpaque(true);
	    this.jtextf_connectionCache.setFont(f1);
	    this.jtextf_connectionCache.setBackground(Color.white);
	    this.jtextf_connectionCache.setForeground(Color.black);
	    this.jtextf_connectionCache.setEnabled(true);
	    this.jtextf_connectionCache.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    this.DUPositionComponent(this.jlabel_8, 11, 139, 80, 14, insets);
	    this.jlabel_8.setText("Table");
	    this.jlabel_8.setVerticalAlignment(0);
	    this.jlabel_8.setHorizontalAlignment(2);
	    this.jlabel_8.setVerticalTextPosition(0);
	    this.jlabel_8.setHorizontalTextPosition(4);
	    this.jlabel_8.setOpaque(false);
	    this.jlabel_8.setFont(f1);
	    this.jlabel_8.setBackground(new Color(204, 204, 204));
	    this.jlabel_8.setForeground(Color.black);
	    this.jlabel_8.setEnabled(true);
	    this.jlabel_8.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    this.DUPositionComponent(this.jtextf_table, 107, 139, 112, 14, insets);
	    this.jtextf_table.setHorizontalAlignment(2);
	    this.jtextf_table.setOpaque(true);
	    this.jtextf_table.setFont(f1);
	    this.jtextf_table.setBackground(Color.white);
	    this.jtextf_table.setForeground(Color.black);
	    this.jtextf_table.setEnabled(true);
	    this.jtextf_table.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    this.DUPositionComponent(this.jlabel_9, 11, 158, 69, 14, insets);
	    this.jlabel_9.setText("Time Out");
	    this.jlabel_9.setVerticalAlignment(0);
	    this.jlabel_9.setHorizontalAlignment(2);
	    this.jlabel_9.setVerticalTextPosition(0);
	    this.jlabel_9.setHorizontalTextPosition(4);
	    this.jlabel_9.setOpaque(false);
	    this.jlabel_9.setFont(f1);
	    this.jlabel_9.setBackground(new Color(204, 204, 204));
	    this.jlabel_9.setForeground(Color.black);
	    this.jlabel_9.setEnabled(true);
   	    this.jlabel_9.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    this.DUPositionComponent(this.jtextf_timeOut, 107, 158, 112, 14, insets);
	    this.jtextf_timeOut.setHorizontalAlignment(2);
	    this.jtextf_timeOut.setOpaque(true);
	    this.jtextf_timeOut.setFont(f1);
	    this.jtextf_timeOut.setBackground(Color.white);
	    this.jtextf_timeOut.setForeground(Color.black);
	    this.jtextf_timeOut.setEnabled(true);
	    this.jtextf_timeOut.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	try {
	    this.DUPositionComponent(this.jlabel_10, 11, 178, 69, 14, insets);
	    this.jlabel_10.setText("Time Stamp");
	    this.jlabel_10.setVerticalAlignment(0);
	    this.jlabel_10.setHorizontalAlignment(2);
	    this.jlabel_10.setVerticalTextPosition(0);
	    this.jlabel_10.setHorizontalTextPosition(4);
	    this.jlabel_10.setOpaque(false);
	    this.jlabel_10.setFont(f1);
	    this.jlabel_10.setBackground(new Color(204, 204, 204));
	    this.jlabel_10.setForeground(Color.black);
	    this.jlabel_10.setEnabled(true);
	    this.jlabel_10.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}
	
	try {
	    this.DUPositionComponent(this.jtextf_timeStamp, 107, 178, 112, 14, insets);
	    this.jtextf_timeStamp.setHorizontalAlignment(2);
	    this.jtextf_timeStamp.setOpaque(true);
	    this.jtextf_timeStamp.setFont(f1);
	    this.jtextf_timeStamp.setBackground(Color.white);
	    this.jtextf_timeStamp.setForeground(Color.black);
	    this.jtextf_timeStamp.setEnabled(true);
	    this.jtextf_timeStamp.setVisible(true);
	} catch (Exception e) {
	    e.printStackTrace();
	}

	// ret is never set to false in this method, so it returns true whenever no exception escapes.
	// Exceptions from the steps before the per-control try blocks go up to create.
	return ret;
    }


    /**
     * Wraps the old-style Event in the imported AWTEvent type and hands it to the superclass
     * handler. It returns false whatever the handler did.
     */
    private boolean defaultHandleEvent(Event event) {
        defaultProcessEvent(new AWTEvent(event));
	return false;
    }


    /**
     * Calls super.processEvent directly, so the public processEvent override can delegate here
     * without calling itself again.
     */
    private void defaultProcessEvent(java.awt.AWTEvent event) {
        super.processEvent(event);
    }

    /**
     * The cast through Object lets the instanceof test and the Window cast compile whatever the
     * static type of this page is. A window is disposed; anything else releases its native peer
     * with removeNotify.
     */
    public synchronized boolean destroy() {
	if((Object)this instanceof Window) {
	    ((Window)(Object)this).dispose();
	}
	else {
	    this.removeNotify();
	}

	// For a main form, garbage collection and finalization run first and then the JVM exits with
	// status 0. The return below is therefore reached only for pages that are not the main form.
	if(this.isMainForm()) {
	    System.gc();
	    System.runFinalization();
	    System.exit(0);
	}
        return true;
    }


    public boolean isMainForm() {
        return __mainForm;
    }

    /**
     * Events are forwarded unchanged to the superclass, so event handling for this page is the
     * same as the superclass's.
     */
    public void processEvent(java.awt.AWTEvent event)
    {
	defaultProcessEvent(event);
    }

    /**
     * Passing true here makes a later destroy call end the whole JVM rather than only releasing
     * this page.
     */
    public void setMainForm(boolean b) {
        this.__mainForm = b;
    }

    private void unhandledEvent(String control, String event, Object eventTags) {
    }

}
