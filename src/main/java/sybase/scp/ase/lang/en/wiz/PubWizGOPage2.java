/*
 * Builds a fixed-layout Swing page holding a label, a read-only description and a choice between
 * publishing every item or only selected ones, with two check boxes indented under the first
 * choice. The constructor calls create, which calls createTheForm; that method sets the page font
 * first, then places each child through DUPositionComponent, which turns design units into pixels
 * with DURectangle using the current font's metrics. The two radio buttons share one ButtonGroup,
 * so only one choice is held at a time. destroy tears the page down, and it ends the process when
 * setMainForm(true) was called earlier.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Event;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class PubWizGOPage2 extends GOJPage
{
    
    // -----------------------------------------------------------------------
    // component instance variables
    protected boolean      __mainForm = false;
    /**
     * Groups jradiobAll and jradiobSelect so that selecting one clears the other. The two check
     * boxes are kept out of this group and toggle on their own.
     */
    protected ButtonGroup Scope = new ButtonGroup();
    /**
     * Child components are created with the instance and exposed publicly. They keep Swing
     * defaults until createTheForm adds, places and styles them.
     */
    public JLabel jlabel1 = new JLabel();
    public JTextArea jtextDesc = new JTextArea();
    public JRadioButton jradiobAll = new JRadioButton();
    public JCheckBox jcheckbTables = new JCheckBox();
    public JCheckBox jcheckbProc = new JCheckBox();
    public JRadioButton jradiobSelect = new JRadioButton();
    
    // -----------------------------------------------------------------------
    // constructors
    public PubWizGOPage2()
    {
        super();
        
        // Any exception from building the form is only printed to standard error, so the
        // constructor still returns a page that may be partly built.
        try
        {
            create();
        }
        catch (Exception ex)
        {
            System.err.println(ex.toString() + " " + ex.getMessage());
        }
    }
    
    // -----------------------------------------------------------------------
    // DesignerUtil - lays out component at the desired x, y, with specified
    // height and width
    public void DUPositionComponent(Component comp,
    int x,
    int y,
    int width,
    int height,
    Insets insets)
    {
        // Design units are converted to pixels first. The insets offset is then applied only to
        // children, because the page's own bounds are in its parent's coordinates rather than
        // inside its own border. Width and height are never changed by the insets.
        Rectangle rect = DURectangle(x, y, width, height);
        if (comp != ((Component)this))
        {
            if (insets != null)
            {
                rect.x += insets.left;
                rect.y += insets.top;
            }
        }
        comp.setBounds(rect);
    }
    
    
    /**
     *     DURectangle - returns a Rectangle object with calculated bounds.
     */
    public Rectangle DURectangle(int x, int y, int width, int height)
    {
        double wPercent = 0;
        double hPercent = 0;
        
        // The 52 letters are measured together to get an average glyph width for the current font.
        String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        
        java.awt.FontMetrics fm = null;
        
        // Metrics come from this page's own font, so setFont must be called before any
        // positioning, as createTheForm does.
        fm = ((Component)this).getFontMetrics(((Component)this).getFont());
        // Both operands are int, so the average width is truncated before it becomes a double. A
        // string width of 370 gives 370/52 = 7, not about 7.12.
        wPercent = fm != null ? (fm.stringWidth(abc) / abc.length()) : 0;
        hPercent = fm != null ? fm.getHeight()/2.0 : 0; // use half of the font height
        // One design unit is a quarter of the average character width horizontally and a quarter
        // of half the font height vertically. With a width factor of 7 and a font height of 15
        // (factor 7.5), x = 95 gives round(166.25) = 166 and y = 28 gives round(52.5) = 53. When
        // no metrics are returned, every field is 0.
        return new Rectangle((int)Math.round(wPercent * x/4.0),
        (int)Math.round(hPercent * y/4.0),
        (int)Math.round(wPercent * width/4.0),
        (int)Math.round(hPercent * height/4.0));
    }
    
    
    /**
     *     create - builds the form's components.
     */
    public boolean create()
    throws Exception
    {
        // createTheForm returns true unless it throws, so success can only become false if another
        // step is chained in with &&. The && also skips later steps once one has failed.
        boolean               success = true;
        success = success && createTheForm();
        return success;
    }
    
    
    /**
     *     createTheForm - private to this, called from create().
     */
    private boolean createTheForm()
    throws Exception
    {
        // Font style 0 is plain. The page gets this font before anything is measured, because
        // DURectangle reads the page font.
        java.awt.Font font     = new java.awt.Font("Dialog", 0, 12);
        
        ((JComponent)this).setFont(font);
        boolean               success = true;
        // A copy of the page's insets is taken once, before any child is placed, and every child
        // is shifted by the same left and top values.
        java.awt.Insets       insets = (Insets) ((JComponent)this).getInsets().clone();
        
        
        // this
        ((JComponent)this).setBackground(java.awt.SystemColor.control);
        ((JComponent)this).setForeground(java.awt.SystemColor.windowText);
        ResizePercentLayout rp = new ResizePercentLayout();
        this.setLayout(rp);
        this.add(jlabel1);
        this.add(jtextDesc);
        this.add(jradiobAll);
        this.add(jcheckbTables);
        this.add(jcheckbProc);
        this.add(jradiobSelect);
        // The page itself is sized to 344 by 141 design units, with no insets offset.
        DUPositionComponent(this, 0, 0, 344, 141, insets);
        
        // jlabel1
        try
        {
            // The label fills the left strip, from 5 to 90 units across and 110 units down.
            DUPositionComponent(jlabel1, 5, 5, 85, 110, insets);
            jlabel1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
            jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel1.setOpaque(false);
            jlabel1.setFont(font);
            jlabel1.setBackground(java.awt.SystemColor.control);
            jlabel1.setForeground(java.awt.SystemColor.windowText);
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
        }
        catch (Exception e){e.printStackTrace();}
        
        // jtextDesc
        try
        {
            // The description starts at x 95, right of the label strip, and runs 245 units to x
            // 340. Word wrap breaks lines at spaces rather than in the middle of a word.
            DUPositionComponent(jtextDesc, 95, 5, 245, 16, insets);
            jtextDesc.setLineWrap(true);
            jtextDesc.setWrapStyleWord(true);
            jtextDesc.setText("You can create primary articles for all tables and stored procedure, or you can individually select the items.");
            // Because it is read-only and later disabled, the text area acts as static text
            // instead of an input field.
            jtextDesc.setEditable(false);
            jtextDesc.setOpaque(false);
            jtextDesc.setFont(font);
            jtextDesc.setBackground(java.awt.SystemColor.control);
            jtextDesc.setForeground(java.awt.SystemColor.windowText);
            jtextDesc.setEnabled(false);
            jtextDesc.setVisible(true);
        }
        catch (Exception e){e.printStackTrace();}
        
        // jradiobAll
        try
        {
            DUPositionComponent(jradiobAll, 95, 28, 200, 14, insets);
            // Joining Scope and then being selected makes this the group's selected button when
            // the page opens.
            Scope.add(jradiobAll);
            jradiobAll.setText("Publish all items in the database");
            jradiobAll.setSelected(true);
            jradiobAll.setVerticalAlignment(SwingConstants.CENTER);
            jradiobAll.setHorizontalAlignment(SwingConstants.LEFT);
            jradiobAll.setVerticalTextPosition(SwingConstants.CENTER);
            jradiobAll.setHorizontalTextPosition(SwingConstants.TRAILING);
            jradiobAll.setBorderPainted(false);
            jradiobAll.setMnemonic('A');
            jradiobAll.setMargin(new java.awt.Insets(2,2,2,2));
            jradiobAll.setOpaque(false);
            jradiobAll.setFont(font);
            jradiobAll.setBackground(java.awt.SystemColor.control);
            jradiobAll.setForeground(java.awt.SystemColor.windowText);
            jradiobAll.setEnabled(true);
            jradiobAll.setVisible(true);
        }
        catch (Exception e){e.printStackTrace();}
        
        // jcheckbTables
        try
        {
            // Indented to x 110, 15 units right of the radio buttons, and placed 18 units below
            // the first one so it reads as an option under publishing all.
            DUPositionComponent(jcheckbTables, 110, 46, 70, 14, insets);
            jcheckbTables.setText("All Tables");
            jcheckbTables.setVerticalAlignment(SwingConstants.CENTER);
            jcheckbTables.setHorizontalAlignment(SwingConstants.LEFT);
            jcheckbTables.setVerticalTextPosition(SwingConstants.CENTER);
            jcheckbTables.setHorizontalTextPosition(SwingConstants.TRAILING);
            jcheckbTables.setBorderPainted(false);
            jcheckbTables.setMnemonic('T');
            jcheckbTables.setMargin(new java.awt.Insets(2,2,2,2));
            jcheckbTables.setOpaque(false);
            jcheckbTables.setFont(font);
            jcheckbTables.setBackground(java.awt.SystemColor.control);
            jcheckbTables.setForeground(java.awt.SystemColor.windowText);
            jcheckbTables.setEnabled(true);
            jcheckbTables.setVisible(true);
        }
        catch (Exception e){e.printStackTrace();}
        
        // jcheckbProc
        try
        {
            // Uses the same indent as the tables box, one 18-unit row lower at y 64.
            DUPositionComponent(jcheckbProc, 110, 64, 100, 14, insets);
            jcheckbProc.setText("All Stored Procedures");
            jcheckbProc.setVerticalAlignment(SwingConstants.CENTER);
            jcheckbProc.setHorizontalAlignment(SwingConstants.LEFT);
            jcheckbProc.setVerticalTextPosition(SwingConstants.CENTER);
            jcheckbProc.setHorizontalTextPosition(SwingConstants.TRAILING);
            jcheckbProc.setBorderPainted(false);
            jcheckbProc.setMnemonic('S');
            jcheckbProc.setMargin(new java.awt.Insets(2,2,2,2));
            jcheckbProc.setOpaque(false);
            jcheckbProc.setFont(font);
            jcheckbProc.setBackground(java.awt.SystemColor.control);
            jcheckbProc.setForeground(java.awt.SystemColor.windowText);
            jcheckbProc.setEnabled(true);
            jcheckbProc.setVisible(true);
        }
        catch (Exception e){e.printStackTrace();}
        
        // jradiobSelect
        try
        {
            // This last row sits at y 82, below both check boxes. Its membership in Scope means
            // choosing it clears jradiobAll.
            DUPositionComponent(jradiobSelect, 95, 82, 200, 14, insets);
            Scope.add(jradiobSelect);
            jradiobSelect.setText("Publish only user selected items");
            jradiobSelect.setVerticalAlignment(SwingConstants.CENTER);
            jradiobSelect.setHorizontalAlignment(SwingConstants.LEFT);
            jradiobSelect.setVerticalTextPosition(SwingConstants.CENTER);
            jradiobSelect.setHorizontalTextPosition(SwingConstants.TRAILING);
            jradiobSelect.setBorderPainted(false);
            jradiobSelect.setMnemonic('U');
            jradiobSelect.setMargin(new java.awt.Insets(2,2,2,2));
            jradiobSelect.setOpaque(false);
            jradiobSelect.setFont(font);
            jradiobSelect.setBackground(java.awt.SystemColor.control);
            jradiobSelect.setForeground(java.awt.SystemColor.windowText);
            jradiobSelect.setEnabled(true);
            jradiobSelect.setVisible(true);
        }
        catch (Exception e){e.printStackTrace();}
        
        // set resize positions
        rp.setResizePercent(jlabel1,  new Rectangle(0, 0, 0, 0));
        rp.setResizePercent(jtextDesc,  new Rectangle(0, 0, 0, 0));
        rp.setResizePercent(jradiobAll,  new Rectangle(0, 0, 0, 0));
        rp.setResizePercent(jcheckbTables,  new Rectangle(0, 0, 0, 0));
        rp.setResizePercent(jcheckbProc,  new Rectangle(0, 0, 0, 0));
        rp.setResizePercent(jradiobSelect,  new Rectangle(0, 0, 0, 0));
        
        // This is still true here, because the per-component failures above are caught and printed
        // rather than reported.
        return success;
    }
    
    
    /*
     *     ---------------- event handling methods     ----------------
     */
    
    private boolean defaultHandleEvent(Event e)
    {
        // Wraps the old-style AWT Event and routes it to the base class handler. The result is
        // false whatever happens, so a caller would treat the event as not consumed.
        AWTEvent aWTEvent = new AWTEvent(e);
        defaultProcessEvent(aWTEvent);
        boolean handled = false;
        return handled;
    }
    
    
    private void defaultProcessEvent(java.awt.AWTEvent e)
    {
        // The superclass is called directly, not this.processEvent, so the public override below
        // can delegate here without calling itself again.
        super.processEvent(e);
    }
    
    
    // destroy - disposes the form (or removes it from its parent) and
    // exits the application if this is the main form
    public synchronized boolean destroy()
    {
        // A Window is disposed. Any other page only has removeNotify called, which releases its
        // native resources but leaves it attached to its parent container.
        if ((Object)this instanceof Window)
            ((Window)(Object)this).dispose();
        else
            ((JComponent)this).removeNotify();
        
        // For the main form, garbage collection and finalization are requested before
        // System.exit(0). On that path this call does not return, so the final true is reached
        // only for other pages.
        if (isMainForm())
        {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }
    
    
    /*
     *     ---------------- package access functions: get/set/is/etc ----------------
     */
    
    public boolean isMainForm()
    {
        return this.__mainForm;
    }
    
    /**
     * Overrides the event entry point but forwards every event unchanged, so events behave as in
     * the base class.
     */
    public void processEvent(java.awt.AWTEvent e)
    {
    
            defaultProcessEvent(e);
        
    }
    
    
    /**
     * Must be set to true before destroy is called on the page whose disposal should end the
     * application. The default of false leaves the process running.
     */
    public void setMainForm(boolean mainForm)
    {
        this.__mainForm = mainForm;
    }
    
    
    private void unhandledEvent(String txt, String method, Object event) {}
    
    
}
