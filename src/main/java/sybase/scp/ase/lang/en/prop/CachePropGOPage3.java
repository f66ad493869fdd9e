/*
 * Builds a fixed Swing property page with a caption, a scroll pane and a column of Add, Remove and
 * Change buttons, all sized in dialog units. The constructor calls create, which runs
 * createTheForm. That method sets the page font, adds the children and places each one through
 * DUPositionComponent, which turns dialog units into pixels with DURectangle from the page's
 * current font metrics. Events pass straight to the superclass, and destroy releases the page and,
 * for a main form, ends the process.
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
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class CachePropGOPage3 extends GOJPage {
    /**
     * When true, destroy ends the process with System.exit; it stays false unless setMainForm
     * changes it.
     */
    protected boolean __mainForm = false;
    public JLabel jShowObject = new JLabel();
    public JButton jbadd = new JButton();
    public JButton jcbremove = new JButton();
    public JButton jcbchange = new JButton();
    public JScrollPane jscrollp_1 = new JScrollPane();

    /**
     * Exceptions from create are printed to standard error and swallowed, so a partly built page
     * can still be returned.
     */
    public CachePropGOPage3()           
    {
        try
        {
            create();
        }
        catch(Exception e)
        {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }

    /**
     * Children are shifted by the container's left and top insets so their coordinates start
     * inside the border; the page itself is not shifted, and a null Insets turns the shift off.
     */
    public void DUPositionComponent(Component c, int x, int y, int w, int h, Insets i)
    {
        Rectangle r;

        r = DURectangle(x, y, w, h);

// Offset child components by the container insets

        if (c != this && i != null)
        {
            r.x += i.left;
            r.y += i.top;
        }

        c.setBounds(r);
    }

    /**
     * Four horizontal dialog units equal the average letter width in pixels; four vertical units
     * equal half the font height.
     */
    public Rectangle DURectangle(int x, int y, int w, int h)
    {
        double xscale, yscale;
        FontMetrics   fontm;
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

// Convert dialog units to pixels from the average character width and half the font height
 
        fontm = this.getFontMetrics(this.getFont());

        // stringWidth / length is integer division done before the cast, so the average is
        // truncated: a 364-pixel alphabet over 52 letters gives 7. Without metrics both scales are
        // 0 and every rectangle is empty.
        xscale = (double) ((fontm == null) ? 0 : fontm.stringWidth(alphabet) / alphabet.length());
        yscale = (fontm == null) ? 0 : (double)fontm.getHeight() / 2;

        // With xscale 7 and a 15-pixel font height (yscale 7.5), the caption box 16, 8, 181, 15
        // becomes x 28, y 15, width round(316.75) = 317 and height round(28.125) = 28.
        return new Rectangle((int)Math.round((x * xscale) / (double)4),
                             (int)Math.round((y * yscale) / (double)4),
                             (int)Math.round((w * xscale) / (double)4),
                             (int)Math.round((h * yscale) / (double)4));
    }

    public boolean create()
            throws Exception
    {
        boolean result = true;

        if ( ! result )
            return false;

// *** BEGIN OF LAYOUT CREATION ***

        result &= createTheForm();

// *** END OF LAYOUT CREATION ***
        return result;
    }

    /**
     * Works in a fixed order: font, a copy of the insets taken before any child is added, colours
     * and layout, children, bounds, then resize registration. Each child has its own try block, so
     * a failure prints a stack trace and the remaining children are still configured.
     */
    private boolean createTheForm()
            throws Exception
    {
        Font fontDialog12;
        Insets containerInsets = null;
        boolean result = true;
        ResizePercentLayout _layout_ = null;


// ***** BEGIN OF LAYOUT CREATION CALL

// *** COMMON FONTS ***
        fontDialog12 = new Font("Dialog", 0, 12);
        // Must precede every DUPositionComponent call, since DURectangle measures this.getFont().
        this.setFont(fontDialog12);


// *** BEGIN FRAME PROPERTIES ***

        containerInsets = (Insets) this.getInsets().clone();


        this.setBackground(new Color(204, 204, 204));
        this.setForeground(new Color(0, 0, 0));
        _layout_ = new ResizePercentLayout();
        this.setLayout(_layout_);

// *** END FRAME PROPERTIES ***

// *** BEGIN COMPONENTS CREATION ***

        this.add(jShowObject);
        this.add(jbadd);
        this.add(jcbremove);
        this.add(jcbchange);
        this.add(jscrollp_1);

// *** END COMPONENTS CREATION ***

        DUPositionComponent(this, 0, 0, 229, 160, containerInsets);

        try
        {
            DUPositionComponent(jShowObject, 16, 8, 181, 15, containerInsets);
            jShowObject.setText("Current buffer pool values");
            jShowObject.setVerticalAlignment(SwingConstants.CENTER);
            jShowObject.setHorizontalAlignment(SwingConstants.LEFT);
            jShowObject.setVerticalTextPosition(SwingConstants.CENTER);
            jShowObject.setHorizontalTextPosition(SwingConstants.RIGHT);
            jShowObject.setOpaque(false);
            jShowObject.setFont(fontDialog12);
            jShowObject.setBackground(new Color(204, 204, 204));
            jShowObject.setForeground(new Color(0, 0, 0));
            jShowObject.setEnabled(true);
            jShowObject.setVisible(true);
            
        }
        catch(Exception e)
        {
            e.printStackTrace();

        }

        try
        {
            // The buttons share x 151 and width 75 and stack at y 32, 56 and 82; font style 1 is
            // bold, unlike the plain page font. Each mnemonic lets Alt plus the letter press its
            // button.
            DUPositionComponent(jbadd, 151, 32, 75, 14, containerInsets);
            jbadd.setHorizontalAlignment(SwingConstants.CENTER);
            jbadd.setText("Add");
            jbadd.setVerticalAlignment(SwingConstants.CENTER);
            jbadd.setHorizontalAlignment(SwingConstants.CENTER);
            jbadd.setVerticalTextPosition(SwingConstants.CENTER);
            jbadd.setHorizontalTextPosition(SwingConstants.RIGHT);
            jbadd.setMnemonic(KeyEvent.VK_A); 
            jbadd.setMargin(new Insets(2, 14, 2, 14));
            jbadd.setOpaque(true);
            jbadd.setFont(new Font("Dialog", 1, 12));
            jbadd.setBackground(new Color(204, 204, 204));
            jbadd.setForeground(new Color(0, 0, 0));
            jbadd.setEnabled(true);
            jbadd.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();

        }

        try
        {
            DUPositionComponent(jcbremove, 151, 56, 75, 14, containerInsets);
            jcbremove.setHorizontalAlignment(SwingConstants.CENTER);
            jcbremove.setText("Remove");
            jcbremove.setVerticalAlignment(SwingConstants.CENTER);
            jcbremove.setHorizontalAlignment(SwingConstants.CENTER);
            jcbremove.setVerticalTextPosition(SwingConstants.CENTER);
            jcbremove.setHorizontalTextPosition(SwingConstants.RIGHT);
            jcbremove.setMnemonic(KeyEvent.VK_R); 
            jcbremove.setMargin(new Insets(2, 14, 2, 14));
            jcbremove.setOpaque(true);
            jcbremove.setFont(new Font("Dialog", 1, 12));
            jcbremove.setBackground(new Color(204, 204, 204));
            jcbremove.setForeground(new Color(0, 0, 0));
            jcbremove.setEnabled(true);
            jcbremove.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();

        }

        try
        {
            DUPositionComponent(jcbchange, 151, 82, 75, 14, containerInsets);
            jcbchange.setHorizontalAlignment(SwingConstants.CENTER);
            jcbchange.setText("Change");
            jcbchange.setVerticalAlignment(SwingConstants.CENTER);
            jcbchange.setHorizontalAlignment(SwingConstants.CENTER);
            jcbchange.setVerticalTextPosition(SwingConstants.CENTER);
            jcbchange.setHorizontalTextPosition(SwingConstants.RIGHT);
            jcbchange.setMnemonic(KeyEvent.VK_C); 
            jcbchange.setMargin(new Insets(2, 14, 2, 14));
            jcbchange.setOpaque(true);
            jcbchange.setFont(new Font("Dialog", 1, 12));
            jcbchange.setBackground(new Color(204, 204, 204));
            jcbchange.setForeground(new Color(0, 0, 0));
            jcbchange.setEnabled(true);
            jcbchange.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();

        }

        Font fontDialog12Scroll = null;
        Object scrollContent = null;
        fontDialog12Scroll = fontDialog12;
        try
        {
            // Placed left of the button column and below the caption; scroll bars show only when
            // content overflows.
            DUPositionComponent(jscrollp_1, 16, 24, 123, 115, containerInsets);
            jscrollp_1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jscrollp_1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jscrollp_1.setOpaque(false);
            jscrollp_1.setFont(fontDialog12Scroll);
            jscrollp_1.setBackground(new Color(204, 204, 204));
            jscrollp_1.setForeground(new Color(0, 0, 0));
            jscrollp_1.setEnabled(true);
            jscrollp_1.setVisible(true);
            jscrollp_1.getInsets();        
        }
        catch(Exception e)
        {
            e.printStackTrace();

        }

        // Registration comes after every child has been added and positioned, each with the same
        // zero rectangle.
        _layout_.setResizePercent(jShowObject, new Rectangle(0, 0, 0, 0));
        _layout_.setResizePercent(jbadd, new Rectangle(0, 0, 0, 0));
        _layout_.setResizePercent(jcbremove, new Rectangle(0, 0, 0, 0));
        _layout_.setResizePercent(jcbchange, new Rectangle(0, 0, 0, 0));
        _layout_.setResizePercent(jscrollp_1, new Rectangle(0, 0, 0, 0));



// ***** END OF LAYOUT CREATION CALL
        return result;
    }


    private boolean defaultHandleEvent(Event event)
    {
        defaultProcessEvent(new AWTEvent(event));
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent event)
    {
        super.processEvent(event);
    }

    private void unhandledEvent(String ePbEvent, String ePbName, Object eventobject)
    {
    }

    /**
     * Forwards every event unchanged to the superclass through defaultProcessEvent.
     */
    public void processEvent(java.awt.AWTEvent event)
    {
        defaultProcessEvent(event);
    }

    public boolean isMainForm()
    {
        return __mainForm;
    }

    public void setMainForm(boolean flag)
    {
        __mainForm = flag;
    }

    /**
     * A Window is disposed; any other page only gets removeNotify, which drops its native
     * resources but leaves it in its parent. A main form then exits with status 0, so true is
     * returned only when isMainForm is false.
     */
    public synchronized boolean destroy()
    {
        if((Object)this instanceof Window)
            ((Window)(Object)this).dispose();
        else
            this.removeNotify();
        if(isMainForm())
        {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }
}
