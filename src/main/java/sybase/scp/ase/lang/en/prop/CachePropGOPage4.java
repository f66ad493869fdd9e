/*
 * Builds a fixed Swing property page in which a combo box, named by a caption with a keyboard
 * mnemonic, sits above a scroll pane beside Bind, Unbind and Properties buttons, all sized in
 * dialog units. The constructor calls create, which runs createTheForm. That method sets the page
 * font first, then adds the children and places each one through DUPositionComponent, whose pixel
 * sizes DURectangle derives from the page's font metrics. Events are passed to the superclass
 * unchanged, and destroy releases the page and, when it is the main form, ends the process.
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class CachePropGOPage4 extends GOJPage {
    /**
     * Read by destroy: when true, tearing the page down also exits the process. It is false unless
     * setMainForm sets it.
     */
    protected boolean __mainForm = false;
    public JLabel jShowObject = new JLabel();
    public JButton jbbind = new JButton();
    public JButton jcbunbind = new JButton();
    public JButton jcbproperties = new JButton();
    public JComboBox jcombo_1 = new JComboBox();
    public JScrollPane jscrollp_1 = new JScrollPane();

    /**
     * Build errors are printed to standard error and not rethrown, so construction succeeds even
     * if the layout is incomplete.
     */
    public CachePropGOPage4()           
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
     * Bounds come from DURectangle. For children the left and top insets are then added so they
     * clear the border, while the page itself and any call with null insets keep the raw position.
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
     * Horizontal units are quarters of the average letter width and vertical units are quarters of
     * half the font height, so the layout follows the font size.
     */
    public Rectangle DURectangle(int x, int y, int w, int h)
    {
        double xscale, yscale;
        FontMetrics   fontm;
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

// Convert dialog units to pixels from the average character width and half the font height
 
        fontm = this.getFontMetrics(this.getFont());

        // The width average uses integer division before the cast and is truncated, for example
        // 364 / 52 = 7. A null FontMetrics gives 0 for both scales and an empty rectangle.
        xscale = (double) ((fontm == null) ? 0 : fontm.stringWidth(alphabet) / alphabet.length());
        yscale = (fontm == null) ? 0 : (double)fontm.getHeight() / 2;

        // Example with xscale 7 and yscale 7.5: the combo box 123, 5, 101, 14 maps to x
        // round(215.25) = 215, y round(9.375) = 9, width round(176.75) = 177 and height
        // round(26.25) = 26.
        return new Rectangle((int)Math.round((x * xscale) / (double)4),
                             (int)Math.round((y * yscale) / (double)4),
                             (int)Math.round((w * xscale) / (double)4),
                             (int)Math.round((h * yscale) / (double)4));
    }

    /**
     * Passes on createTheForm's result, which is true on every shown path; its exceptions reach
     * the constructor.
     */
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
     * Steps run in a fixed order: page font, an inset copy taken before the children exist,
     * colours and layout, children added, bounds and properties per child, then resize
     * registration. A failure inside one child's try block is printed, and the following children
     * are still set up.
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
        // Has to come before positioning, since every DURectangle call scales by this.getFont().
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
        this.add(jbbind);
        this.add(jcbunbind);
        this.add(jcbproperties);
        this.add(jcombo_1);
        this.add(jscrollp_1);

// *** END COMPONENTS CREATION ***

        DUPositionComponent(this, 0, 0, 231, 161, containerInsets);

        try
        {
            // The caption and the combo share row y 5; setLabelFor ties the displayed mnemonic S
            // to the combo, so Alt+S moves focus to it.
            DUPositionComponent(jShowObject, 16, 5, 96, 14, containerInsets);
            jShowObject.setText("Show object bindings for");
            jShowObject.setDisplayedMnemonic('S');
            jShowObject.setVerticalAlignment(SwingConstants.CENTER);
            jShowObject.setHorizontalAlignment(SwingConstants.LEFT);
            jShowObject.setVerticalTextPosition(SwingConstants.CENTER);
            jShowObject.setHorizontalTextPosition(SwingConstants.RIGHT);
            jShowObject.setLabelFor(jcombo_1); 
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
            // The buttons sit in a column at x 165, width 64, at y 33, 57 and 81; font style 1 is
            // bold. Each mnemonic (B, U, P) presses its button with Alt and the letter.
            DUPositionComponent(jbbind, 165, 33, 64, 14, containerInsets);
            jbbind.setHorizontalAlignment(SwingConstants.CENTER);
            jbbind.setText("Bind");
            jbbind.setVerticalAlignment(SwingConstants.CENTER);
            jbbind.setHorizontalAlignment(SwingConstants.CENTER);
            jbbind.setVerticalTextPosition(SwingConstants.CENTER);
            jbbind.setHorizontalTextPosition(SwingConstants.RIGHT);
            jbbind.setMnemonic(KeyEvent.VK_B); 
            jbbind.setMargin(new Insets(2, 14, 2, 14));
            jbbind.setOpaque(true);
            jbbind.setFont(new Font("Dialog", 1, 12));
            jbbind.setBackground(new Color(204, 204, 204));
            jbbind.setForeground(new Color(0, 0, 0));
            jbbind.setEnabled(true);
            jbbind.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();

        }

        try
        {
            DUPositionComponent(jcbunbind, 165, 57, 64, 14, containerInsets);
            jcbunbind.setHorizontalAlignment(SwingConstants.CENTER);
            jcbunbind.setText("Unbind");
            jcbunbind.setVerticalAlignment(SwingConstants.CENTER);
            jcbunbind.setHorizontalAlignment(SwingConstants.CENTER);
            jcbunbind.setVerticalTextPosition(SwingConstants.CENTER);
            jcbunbind.setHorizontalTextPosition(SwingConstants.RIGHT);
            jcbunbind.setMnemonic(KeyEvent.VK_U); 
            jcbunbind.setMargin(new Insets(2, 14, 2, 14));
            jcbunbind.setOpaque(true);
            jcbunbind.setFont(new Font("Dialog", 1, 12));
            jcbunbind.setBackground(new Color(204, 204, 204));
            jcbunbind.setForeground(new Color(0, 0, 0));
            jcbunbind.setEnabled(true);
            jcbunbind.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();

        }

        try
        {
            DUPositionComponent(jcbproperties, 165, 81, 64, 14, containerInsets);
            jcbproperties.setHorizontalAlignment(SwingConstants.CENTER);
            jcbproperties.setText("Properties");
            jcbproperties.setVerticalAlignment(SwingConstants.CENTER);
            jcbproperties.setHorizontalAlignment(SwingConstants.CENTER);
            jcbproperties.setVerticalTextPosition(SwingConstants.CENTER);
            jcbproperties.setHorizontalTextPosition(SwingConstants.RIGHT);
            jcbproperties.setMnemonic(KeyEvent.VK_P); 
            jcbproperties.setMargin(new Insets(2, 14, 2, 14));
            jcbproperties.setOpaque(true);
            jcbproperties.setFont(new Font("Dialog", 1, 12));
            jcbproperties.setBackground(new Color(204, 204, 204));
            jcbproperties.setForeground(new Color(0, 0, 0));
            jcbproperties.setEnabled(true);
            jcbproperties.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();

        }

        try
        {
            // Right of the caption, ending at x 224, inside the page's 231-unit width.
            DUPositionComponent(jcombo_1, 123, 5, 101, 14, containerInsets);
            jcombo_1.setOpaque(false);
            jcombo_1.setFont(new Font("Dialog", 1, 12));
            jcombo_1.setBackground(new Color(204, 204, 204));
            jcombo_1.setForeground(new Color(0, 0, 0));
            jcombo_1.setEnabled(true);
            jcombo_1.setVisible(true);
            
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
            // Below the combo row and left of the buttons, reaching x 155 before the column at
            // 165; scroll bars appear only when needed.
            DUPositionComponent(jscrollp_1, 16, 24, 139, 120, containerInsets);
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

        // Each child is registered only after it has been added and positioned, all with one zero
        // rectangle.
        _layout_.setResizePercent(jShowObject, new Rectangle(0, 0, 0, 0));
        _layout_.setResizePercent(jbbind, new Rectangle(0, 0, 0, 0));
        _layout_.setResizePercent(jcbunbind, new Rectangle(0, 0, 0, 0));
        _layout_.setResizePercent(jcbproperties, new Rectangle(0, 0, 0, 0));
        _layout_.setResizePercent(jcombo_1, new Rectangle(0, 0, 0, 0));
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
     * Overrides dispatch only to hand each event to super.processEvent through
     * defaultProcessEvent.
     */
    public void processEvent(java.awt.AWTEvent event)
    {
        defaultProcessEvent(event);
    }

    public boolean isMainForm()
    {
        return __mainForm;
    }

    /**
     * Set to true only for the page whose destroy should end the application.
     */
    public void setMainForm(boolean flag)
    {
        __mainForm = flag;
    }

    /**
     * Disposes the page when it is a Window, otherwise calls removeNotify, which frees native
     * resources without removing the page from its parent. For a main form it then runs garbage
     * collection and finalization and exits with status 0, so only non-main pages ever see the
     * true result.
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
