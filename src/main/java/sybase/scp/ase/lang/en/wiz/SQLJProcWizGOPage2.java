/*
 * Builds a fixed-position Swing page with two check boxes, a text field beside a vertical scroll
 * bar, two mutually exclusive radio buttons framed by a titled panel, a bold label and a read-only
 * wrapped prompt. The constructor calls create, which calls createTheForm. That method sets the
 * page font first, adds every component, then sizes each one through DUPositionComponent, which
 * turns font-scaled layout units into pixel bounds via DURectangle. The __mainForm flag, set
 * through setMainForm, decides whether destroy also ends the process, and events go straight to
 * the superclass handler.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SQLJProcWizGOPage2 extends GOJPage {
	
	/**
	 * Any exception escaping create is only printed to standard error, so a failed build still
	 * yields a page object, possibly with some components left unsized.
	 */
	public SQLJProcWizGOPage2 ()
	{
		try
		{
			create ();
		}
		catch (Exception ex)
		{
			System.err.println (ex.toString () + " " + ex.getMessage ());
		}
		
	}

    /**
     * Converts the layout-unit box to pixels with DURectangle and applies it with setBounds; for
     * child components the inset's left and top are added, e.g. a pixel box at (186, 116) with
     * insets left 2, top 3 lands at (188, 119); width and height are never changed by the insets.
     */
    public void DUPositionComponent (Component c, int l, int t, int w, int h,
         Insets i)
    {
        Rectangle r = DURectangle (l, t, w, h);
        
        // the form itself is not offset by its own insets
        if (c == this || i == null)
        {
        }
        else
        {
            // Reached only for child components with non-null insets; a null Insets leaves the box
            // unshifted instead of failing.
            r.x += i.left;
            r.y += i.top;
        }
        c.setBounds (r);
    }
    

    /**
     * The horizontal unit is the average width of the 52 ASCII letters in the current font, found
     * by integer division so it truncates, and the vertical unit is half the font height; each
     * argument is multiplied by its unit, divided by four and rounded. Example: letters 364 px
     * wide give 364/52 = 7, height 16 gives 8, so (331, 138) becomes width round(7*331/4) = 579
     * and height round(8*138/4) = 276.
     */
    public Rectangle DURectangle (int l, int t, int w, int h)
    {
        String sTemp =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "abcdefghijklmnopqrstuvwxyz";
        
        FontMetrics fm = getFontMetrics (getFont ());
        double dLogicalWidth = 0;
        double dLogicalHeight = 0;
        
        // With no font metrics both units are zero, so every rectangle collapses to (0, 0, 0, 0).
        dLogicalWidth = (fm != null) ? (fm.stringWidth (sTemp) / sTemp.length
             ()) : 0;
        dLogicalHeight = (fm != null) ? (fm.getHeight () / 2.0) : 0;
        
        return new Rectangle ((int)Math.round ((dLogicalWidth * l) / 4.0),
             (int)Math.round ((dLogicalHeight * t) / 4.0),
             (int)Math.round ((dLogicalWidth * w) / 4.0), (int)Math.round (
             (dLogicalHeight * h) / 4.0));
    }
    

    /**
     * createTheForm runs only while ok is still true and its result is returned; exceptions it
     * throws propagate to the caller.
     */
    public boolean create ()
         throws Exception
    {
        boolean ok = true;
        
        ok = ok && createTheForm ();
        return ok;
    }
    /**
     * Groups the two radio buttons so selecting one clears the other; neither starts selected
     * because no code here calls setSelected.
     */
    protected ButtonGroup GroupDeter = new ButtonGroup ();
    
    private boolean createTheForm ()
         throws Exception
    {
        boolean created = true;
        
        Font theFont;
        // A copy of the page's insets, taken before any component is positioned, so every child is
        // shifted by the same border amounts.
        Insets ins = (java.awt.Insets)getInsets ().clone ();
        
        // The font must be set before the first DUPositionComponent call, because DURectangle
        // measures getFont(); moving this later would scale all bounds from a different font.
        theFont = new Font ("Dialog", Font.PLAIN, 12);
        this.setFont (theFont);
        
        setBackground (Color.lightGray);
        setForeground (Color.black);
        // With a null layout, the bounds set by DUPositionComponent are the final pixel positions
        // and no layout manager moves them afterwards.
        setLayout (null);
        
        add (jtextfDynResultSet);
        add (jscrollbUPDown);
        add (jradiobDeterministic);
        add (jcheckbModifiesSQLData);
        add (jcheckbDynResultSet);
        add (jradiobNonDeterministic);
        add (jlabel1);
        add (jtexta_1);
        
        ResizePercentLayout jpanel_1ResizePercentLayout = new ResizePercentLayout ();
        
        jpanel_1.setLayout (jpanel_1ResizePercentLayout);
        
        // Added last, the titled panel sits lowest in the z-order, so the radio buttons inside its
        // frame, which are siblings rather than children, paint over it.
        add (jpanel_1);
        

        // initialize form
        DUPositionComponent (this, 0, 0, 331, 138, ins);
        
        // initialize components

        try
        {
            // Each component is configured inside its own try block, so an exception for one is
            // printed and the remaining components are still set up.
            DUPositionComponent (jtextfDynResultSet, 224, 58, 33, 10, ins);
            jtextfDynResultSet.setHorizontalAlignment (JTextField.LEFT);
            jtextfDynResultSet.setOpaque (true);
            jtextfDynResultSet.setFont (theFont);
            jtextfDynResultSet.setBackground (java.awt.Color.white);
            jtextfDynResultSet.setForeground (java.awt.Color.black);
            jtextfDynResultSet.setEnabled (true);
            jtextfDynResultSet.setVisible (true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace ();
        }
        
        try
        {
            // Placed at x 256, directly right of the text field, which starts at 224 and is 33
            // wide, so the two overlap by one unit.
            DUPositionComponent (jscrollbUPDown, 256, 58, 12, 10, ins);
            // Value 0, extent 1, minimum 0, maximum 100, so the scroll bar's value can range from
            // 0 to 99.
            jscrollbUPDown.setValues (0, 1, 0, 100);
            jscrollbUPDown.setOrientation (JScrollBar.VERTICAL);
            jscrollbUPDown.setOpaque (true);
            jscrollbUPDown.setFont (theFont);
            jscrollbUPDown.setBackground (new java.awt.Color (204, 204, 204));
            jscrollbUPDown.setForeground (java.awt.Color.black);
            jscrollbUPDown.setEnabled (true);
            jscrollbUPDown.setVisible (true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace ();
        }
        
        try
        {
            DUPositionComponent (jradiobDeterministic, 123, 91, 75, 10, ins);
            GroupDeter.add (jradiobDeterministic);
            jradiobDeterministic.setText ("Deterministic");
            jradiobDeterministic.setVerticalAlignment (
                 JRadioButton.CENTER);
            jradiobDeterministic.setHorizontalAlignment (
                 JRadioButton.LEFT);
            jradiobDeterministic.setVerticalTextPosition (
                 JRadioButton.CENTER);
            jradiobDeterministic.setHorizontalTextPosition (
                 JRadioButton.RIGHT);
            jradiobDeterministic.setBorderPainted (false);
            // Uses 'e' rather than 'D', which jcheckbDynResultSet already takes as its mnemonic.
            jradiobDeterministic.setMnemonic ('e');
            jradiobDeterministic.setMargin (new java.awt.Insets (2, 2
                 , 2, 2));
            // Non-opaque, so the gray background set below is not painted and the page colour
            // shows through.
            jradiobDeterministic.setOpaque (false);
            jradiobDeterministic.setFont (theFont);
            jradiobDeterministic.setBackground (new java.awt.Color (204
                 , 204, 204));
            jradiobDeterministic.setForeground (java.awt.Color.black);
            jradiobDeterministic.setEnabled (true);
            jradiobDeterministic.setVisible (true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace ();
        }
        
        try
        {
            DUPositionComponent (jcheckbModifiesSQLData, 107, 34, 85, 10
                 , ins);
            jcheckbModifiesSQLData.setText ("Modifies SQL Data");
            jcheckbModifiesSQLData.setVerticalAlignment (
                 JCheckBox.CENTER);
            jcheckbModifiesSQLData.setHorizontalAlignment (
                 JCheckBox.LEFT);
            jcheckbModifiesSQLData.setVerticalTextPosition (
                 JCheckBox.CENTER);
            jcheckbModifiesSQLData.setHorizontalTextPosition (
                 JCheckBox.RIGHT);
            jcheckbModifiesSQLData.setBorderPainted (false);
            jcheckbModifiesSQLData.setMnemonic ('M');
            jcheckbModifiesSQLData.setMargin (new java.awt.Insets (2, 2
                 , 2, 2));
            jcheckbModifiesSQLData.setOpaque (false);
            jcheckbModifiesSQLData.setFont (theFont);
            jcheckbModifiesSQLData.setBackground (new java.awt.Color (
                 204, 204, 204));
            jcheckbModifiesSQLData.setForeground (java.awt.Color.black);
            jcheckbModifiesSQLData.setEnabled (true);
            jcheckbModifiesSQLData.setVisible (true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace ();
        }
        
        try
        {
            DUPositionComponent (jcheckbDynResultSet, 107, 58, 107, 10, ins);
            jcheckbDynResultSet.setText ("Dynamic Result Set");
            jcheckbDynResultSet.setVerticalAlignment (
                 JCheckBox.CENTER);
            jcheckbDynResultSet.setHorizontalAlignment (
                 JCheckBox.LEFT);
            jcheckbDynResultSet.setVerticalTextPosition (
                 JCheckBox.CENTER);
            jcheckbDynResultSet.setHorizontalTextPosition (
                 JCheckBox.RIGHT);
            jcheckbDynResultSet.setBorderPainted (false);
            jcheckbDynResultSet.setMnemonic ('D');
            jcheckbDynResultSet.setMargin (new java.awt.Insets (2, 2
                 , 2, 2));
            jcheckbDynResultSet.setOpaque (false);
            jcheckbDynResultSet.setFont (theFont);
            jcheckbDynResultSet.setBackground (new java.awt.Color (204
                 , 204, 204));
            jcheckbDynResultSet.setForeground (java.awt.Color.black);
            jcheckbDynResultSet.setEnabled (true);
            jcheckbDynResultSet.setVisible (true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace ();
        }
        
        try
        {
            DUPositionComponent (jradiobNonDeterministic, 224, 92, 85, 10, ins);
            GroupDeter.add (jradiobNonDeterministic);
            jradiobNonDeterministic.setText ("Non Deterministic");
            jradiobNonDeterministic.setVerticalAlignment (
                 JRadioButton.CENTER);
            jradiobNonDeterministic.setHorizontalAlignment (
                 JRadioButton.LEFT);
            jradiobNonDeterministic.setVerticalTextPosition (
                 JRadioButton.CENTER);
            jradiobNonDeterministic.setHorizontalTextPosition (
                 JRadioButton.RIGHT);
            jradiobNonDeterministic.setBorderPainted (false);
            jradiobNonDeterministic.setMnemonic ('N');
            jradiobNonDeterministic.setMargin (new java.awt.Insets (2, 2
                 , 2, 2));
            jradiobNonDeterministic.setOpaque (false);
            jradiobNonDeterministic.setFont (theFont);
            jradiobNonDeterministic.setBackground (new java.awt.Color (
                 204, 204, 204));
            jradiobNonDeterministic.setForeground (java.awt.Color.black);
            jradiobNonDeterministic.setEnabled (true);
            jradiobNonDeterministic.setVisible (true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace ();
        }
        
        try
        {
            // A tall 96 by 110 box along the left edge; this class sets no text or icon on it.
            DUPositionComponent (jlabel1, 5, 5, 96, 110, ins);
            jlabel1.setVerticalAlignment (JLabel.CENTER);
            jlabel1.setHorizontalAlignment (JLabel.LEFT);
            jlabel1.setVerticalTextPosition (JLabel.CENTER);
            jlabel1.setHorizontalTextPosition (JLabel.RIGHT);
            jlabel1.setOpaque (false);
            // Style 1 is Font.BOLD, giving this label bold 12-point Dialog, unlike the plain page
            // font.
            jlabel1.setFont (new java.awt.Font ("Dialog", 1, 12));
            jlabel1.setBackground (new java.awt.Color (204, 204, 204));
            jlabel1.setForeground (new java.awt.Color (102, 102, 153));
            jlabel1.setEnabled (true);
            jlabel1.setVisible (true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace ();
        }
        
        try
        {
            DUPositionComponent (jtexta_1, 107, 5, 213, 24, ins);
            jtexta_1.setLineWrap (true);
            jtexta_1.setWrapStyleWord (true);
            jtexta_1.setText ("Select the SQL properties that will be applied "
                 + "from the following");
            // Read-only and non-opaque, so the prompt reads as static text and its white
            // background is not painted.
            jtexta_1.setEditable (false);
            jtexta_1.setOpaque (false);
            jtexta_1.setFont (theFont);
            jtexta_1.setBackground (java.awt.Color.white);
            jtexta_1.setForeground (java.awt.Color.black);
            jtexta_1.setEnabled (true);
            jtexta_1.setVisible (true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace ();
        }
        
        Font jpanellblFont = theFont;
        Border jpanelOrigBorder = null;
        
        try
        {
            // The frame at y 82 with height 29 spans vertical units 82 to 111, enclosing both
            // radio buttons at y 91 and 92; its title uses plain (style 0) 10-point Dialog.
            DUPositionComponent (jpanel_1, 107, 82, 208, 29, ins);
            jpanelOrigBorder = BorderFactory.createLineBorder (Color.black
                 , 1);
            jpanel_1.setBorder (BorderFactory.createTitledBorder (
                 jpanelOrigBorder, "Deterministic Option:",
                 TitledBorder.LEFT,
                 TitledBorder.TOP,
                 new java.awt.Font ("Dialog", 0, 10),
                 java.awt.Color.black));
            jpanel_1.setOpaque (false);
            jpanel_1.setFont (jpanellblFont);
            jpanel_1.setBackground (new java.awt.Color (204, 204, 204));
            jpanel_1.setForeground (java.awt.Color.black);
            jpanel_1.setEnabled (true);
            jpanel_1.setVisible (true);
            ins = jpanel_1.getInsets ();
        }
        catch (Exception ex)
        {
            ex.printStackTrace ();
        }
        
        return created;
    }
    
    public JTextField jtextfDynResultSet = new JTextField ();
    public JScrollBar jscrollbUPDown = new JScrollBar ();
    public JRadioButton jradiobDeterministic = new JRadioButton ();
    public JCheckBox jcheckbModifiesSQLData = new JCheckBox ();
    public JCheckBox jcheckbDynResultSet = new JCheckBox ();
    public JRadioButton jradiobNonDeterministic = new JRadioButton ();
    public JLabel jlabel1 = new JLabel ();
    public JTextArea jtexta_1 = new JTextArea ();
    public JPanel jpanel_1 = new JPanel ();
    protected boolean __mainForm = false;
    
    /**
     * Reports the __mainForm flag, which only setMainForm changes.
     */
    public boolean isMainForm ()
    {
        if (__mainForm)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Passes every event unchanged to the superclass through defaultProcessEvent.
     */
    public void processEvent (java.awt.AWTEvent e)
    {
        defaultProcessEvent (e);
    }
    
    private void defaultProcessEvent (java.awt.AWTEvent e)
    {
        super.processEvent (e);
    }
    
    /**
     * Bridges an old-style java.awt.Event by wrapping it in the imported AWTEvent type and sending
     * it through the normal processing path; it always returns false.
     */
    private boolean defaultHandleEvent (Event e)
    {
        // wrap the old-style event as an AWTEvent
        
        AWTEvent evt = new AWTEvent (e);
        
        defaultProcessEvent (evt);
        
        return false;
    }
    
    private void unhandledEvent (String className, String eventName, Object
         eventOBJ)
    {
    }
    
    /**
     * A Window is disposed, while anything else has removeNotify called to release its native
     * peer. For a main form it then runs garbage collection and finalization and calls
     * System.exit(0), so in that case the method never returns.
     */
    public synchronized boolean destroy ()
    {
        
        if ((Object)this instanceof Window)
        {
            ((Window)(Object)this).dispose ();
        }
        else
        {
            this.removeNotify ();
        }
        
        if (isMainForm ())
        {
            System.gc ();
            System.runFinalization ();
            System.exit (0);
        }
        
        return true;
    }
    
    /**
     * Controls whether destroy also ends the process.
     */
    public void setMainForm (boolean flag)
    {
        __mainForm = flag;
    }
    
}
