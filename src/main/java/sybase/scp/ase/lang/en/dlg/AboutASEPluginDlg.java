package sybase.scp.ase.lang.en.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public
class     AboutASEPluginDlg
    extends        GOJPage
{
    /**
     * Read by isMainForm; when true, destroy calls System.exit after tearing the page down, so
     * only the top-level form should set it.
     */
    protected   boolean       __mainForm = false;
    /**
     * Never given text here; it is only styled and placed, in the top-left slot beside the version
     * line.
     */
    public      JLabel        jlabel1 = new JLabel();
    public      JLabel        jlabel_version = new JLabel();
    public      JLabel        jlabel_version2 = new JLabel();
    public      JLabel        jlabel_1 = new JLabel();
    public      JLabel        jlabel_2 = new JLabel();
    public      JLabel        jlabel_3 = new JLabel();
    public      JLabel        jlabel_4 = new JLabel();
    public      JLabel        jlabel_5 = new JLabel();
    public      JLabel        jlabel_6 = new JLabel();
    public      JLabel        jlabel_7 = new JLabel();
    public      JButton       jcb_1 = new JButton();
    public      JLabel        jlabel_8 = new JLabel();

    /**
     * Any exception from create is caught and printed to stderr, so construction never fails
     * outright and may yield a page that is only partly built.
     */
    public AboutASEPluginDlg(){
        super();
        try {
            create();
        }
        catch (Exception e)
        {
            System.err.println(e.toString()+" "+e.getMessage());
        }
    }

    /**
     * Converts dialog units to a pixel rectangle for the current font and applies it with
     * setBounds. Children are shifted by the left and top insets. The page itself is not shifted,
     * and neither is a child when defaultInsets is null.
     */
    public  void  DUPositionComponent(Component c, int x, int y, int width, int height, Insets defaultInsets)
    {
        // The pixel result depends on the font in effect at this moment, so the font must be set
        // before any positioning call.
        Rectangle		rect = DURectangle(x, y, width, height);
        if((c != this) && (defaultInsets != null))
        {
            rect.x += defaultInsets.left;
            rect.y += defaultInsets.top;
        }
        c.setBounds(rect);
    }

    /**
     * A horizontal unit is a quarter of the average character width, and a vertical unit is an
     * eighth of the font height. For example, with a 52-letter sample width of 364 the average is
     * 7. With a height of 16 the half-height is 8. Then x=21 maps to round(7*5.25)=37, and y=5
     * maps to round(8*1.25)=10. If font metrics are null, both factors stay 0.0 and the rectangle
     * is all zeros.
     */
    public  Rectangle     DURectangle(int x, int y, int width, int height)
    {
        double     exampleString = 0.0;
        double     baseLineString = 0.0;
        String    exmaple = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics	fm = this.getFontMetrics(this.getFont());
        if(fm != null)
        {
            // Both operands are int, so the average width is a whole number of pixels before it is
            // widened to double.
            exampleString = fm.stringWidth(exmaple) / exmaple.length();
        }
        if(fm != null)
        {
            baseLineString = (double)fm.getHeight() / 2.0;
        }
        return new Rectangle(
            (int)Math.round(exampleString * ((double)x / 4.0)),
            (int)Math.round(baseLineString * ((double)y / 4.0)),
            (int)Math.round(exampleString * ((double)width  / 4.0)),
            (int)Math.round(baseLineString * ((double)height / 4.0)));
    }


    /**
     * Chains each build step into success with &&, so a later step would be skipped once an
     * earlier one returned false.
     */
    public
    boolean				create()
        throws Exception
    {
        boolean		success  = true;
        success  = success && createTheForm();
        return success;
    }

    private
    boolean				createTheForm()
        throws Exception
    {
        // Must come first, because DURectangle measures getFont(); a different size here rescales
        // every position and size below.
        this.setFont(new Font("Dialog", Font.PLAIN, 12));
        boolean				success = true;
        // Takes a copy of the insets before any child is added; every child offset below uses this
        // snapshot.
        Insets				defaultInsets = (Insets)this.getInsets().clone();
        this.setBackground(new Color(204,204,204));
        this.setForeground(Color.black);

        	ResizePercentLayout formLayout = new ResizePercentLayout();
		this.setLayout(formLayout);
        // Children are added before positioning, and their add order sets their index in the
        // container.
        this.add(jlabel1);
        this.add(jlabel_version);
        this.add(jlabel_version2);
        this.add(jlabel_1);
        this.add(jlabel_2);
        this.add(jlabel_3);
        this.add(jlabel_4);
        this.add(jlabel_5);
        this.add(jlabel_6);
        this.add(jlabel_7);
        this.add(jcb_1);
        this.add(jlabel_8);

        

        // Sizes the page itself to 277 by 119 dialog units; because c is this, no inset offset is
        // added.
        DUPositionComponent(this, 0,0,277,119, defaultInsets);
        // Each child is configured in its own try block, so a failure prints a stack trace, leaves
        // success untouched, and lets the remaining children still be built.
        try {
            DUPositionComponent(jlabel1, 21,5,37,29, defaultInsets);
            jlabel1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel1.setOpaque(false);
            jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
            jlabel1.setBackground(new Color(204,204,204));
            jlabel1.setForeground(new Color(102,102,153));
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try {
            // Same top row as jlabel1, starting at x 69, just right of jlabel1's end at 21+37=58.
            DUPositionComponent(jlabel_version, 69,5,197,10, defaultInsets);
            jlabel_version.setText("12.5.0.1");
            jlabel_version.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_version.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_version.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_version.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_version.setOpaque(false);
            jlabel_version.setFont(new Font("Dialog", Font.BOLD, 12));
            jlabel_version.setBackground(new Color(204,204,204));
            jlabel_version.setForeground(Color.black);
            jlabel_version.setEnabled(true);
            jlabel_version.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try {
            // Sits one row below the version line, at y 19, which is 14 units under y 5.
            DUPositionComponent(jlabel_version2, 69,19,149,10, defaultInsets);
            jlabel_version2.setText("Copyright 2001, 2002 Northwind Data Corp.");
            jlabel_version2.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_version2.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_version2.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_version2.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_version2.setOpaque(false);
            jlabel_version2.setFont(new Font("Dialog", Font.BOLD, 12));
            jlabel_version2.setBackground(new Color(204,204,204));
            jlabel_version2.setForeground(Color.black);
            jlabel_version2.setEnabled(true);
            jlabel_version2.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try {
            // Notice lines are 7 units tall and stacked in 7-unit steps. jlabel_7 sits at 38, then
            // jlabel_1 through jlabel_6 run from 45 to 80, and jlabel_8 sits at 87. These use a
            // 10-point font, so the 7-unit rows must stay large enough if the font changes.
            DUPositionComponent(jlabel_1, 11,45,256,7, defaultInsets);
            jlabel_1.setText("This software contains confidential and trade secret information of Northwind Data Corp.");
            jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(new Font("Dialog", Font.PLAIN, 10));
            jlabel_1.setBackground(new Color(204,204,204));
            jlabel_1.setForeground(Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try {
            DUPositionComponent(jlabel_2, 11,52,256,7, defaultInsets);
            jlabel_2.setText("Use, duplication or disclosure of the software and documentation by the U.S.");
            jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_2.setOpaque(false);
            jlabel_2.setFont(new Font("Dialog", Font.PLAIN, 10));
            jlabel_2.setBackground(new Color(204,204,204));
            jlabel_2.setForeground(Color.black);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try {
            DUPositionComponent(jlabel_3, 11,59,256,7, defaultInsets);
            jlabel_3.setText("Government is subject to restrictions set forth in a license agreement");
            jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_3.setOpaque(false);
            jlabel_3.setFont(new Font("Dialog", Font.PLAIN, 10));
            jlabel_3.setBackground(new Color(204,204,204));
            jlabel_3.setForeground(Color.black);
            jlabel_3.setEnabled(true);
            jlabel_3.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try {
            DUPositionComponent(jlabel_4, 11,66,256,7, defaultInsets);
            jlabel_4.setText("between  the  Government  and  Northwind  Data  Corp.  or  other  written agreement");
            jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_4.setOpaque(false);
            jlabel_4.setFont(new Font("Dialog", Font.PLAIN, 10));
            jlabel_4.setBackground(new Color(204,204,204));
            jlabel_4.setForeground(Color.black);
            jlabel_4.setEnabled(true);
            jlabel_4.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try {
            DUPositionComponent(jlabel_5, 11,73,256,7, defaultInsets);
            jlabel_5.setText("specifying the Government's rights to use the software and any applicable FAR");
            jlabel_5.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_5.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_5.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_5.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_5.setOpaque(false);
            jlabel_5.setFont(new Font("Dialog", Font.PLAIN, 10));
            jlabel_5.setBackground(new Color(204,204,204));
            jlabel_5.setForeground(Color.black);
            jlabel_5.setEnabled(true);
            jlabel_5.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try {
            DUPositionComponent(jlabel_6, 11,80,256,7, defaultInsets);
            jlabel_6.setText("provisions, for example, FAR 52.227-19.");
            jlabel_6.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_6.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_6.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_6.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_6.setOpaque(false);
            jlabel_6.setFont(new Font("Dialog", Font.PLAIN, 10));
            jlabel_6.setBackground(new Color(204,204,204));
            jlabel_6.setForeground(Color.black);
            jlabel_6.setEnabled(true);
            jlabel_6.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try {
            // Although configured after jlabel_6, this line is placed first in the notice block,
            // at y 38 above jlabel_1.
            DUPositionComponent(jlabel_7, 11,38,256,7, defaultInsets);
            jlabel_7.setText("All rights reserved. Unpublished rights reserved under U.S. copyright laws.");
            jlabel_7.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_7.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_7.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_7.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_7.setOpaque(false);
            jlabel_7.setFont(new Font("Dialog", Font.PLAIN, 10));
            jlabel_7.setBackground(new Color(204,204,204));
            jlabel_7.setForeground(Color.black);
            jlabel_7.setEnabled(true);
            jlabel_7.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try {
            // The button spans x 114 to 167 of the 277-unit width, near the centre. It sits at y
            // 101, below the last notice line, which ends at 94.
            DUPositionComponent(jcb_1, 114,101,53,12, defaultInsets);
            jcb_1.setHorizontalAlignment(SwingConstants.CENTER);
            jcb_1.setText("OK");
            jcb_1.setVerticalAlignment(SwingConstants.CENTER);
            jcb_1.setHorizontalAlignment(SwingConstants.CENTER);
            jcb_1.setVerticalTextPosition(SwingConstants.CENTER);
            jcb_1.setHorizontalTextPosition(SwingConstants.RIGHT);
            // Alt+O activates the button from the keyboard.
            jcb_1.setMnemonic('O');
            // Adds 14 pixels of padding on the left and right and 2 on the top and bottom around
            // the OK text inside the button.
            jcb_1.setMargin(new Insets(2,14,2,14));
            jcb_1.setOpaque(true);
            jcb_1.setFont(new Font("Dialog", Font.BOLD, 12));
            jcb_1.setBackground(new Color(204,204,204));
            jcb_1.setForeground(Color.black);
            jcb_1.setEnabled(true);
            jcb_1.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try {
            // Last notice row; it ends at 94, leaving a gap above the button at 101.
            DUPositionComponent(jlabel_8, 11,87,256,7, defaultInsets);
            jlabel_8.setText("Northwind Data Corp. 100 Example Street, Springfield, ST 00000, USA");
            jlabel_8.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_8.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_8.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_8.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_8.setOpaque(false);
            jlabel_8.setFont(new Font("Dialog", Font.PLAIN, 10));
            jlabel_8.setBackground(new Color(204,204,204));
            jlabel_8.setForeground(Color.black);
            jlabel_8.setEnabled(true);
            jlabel_8.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
// Resize percent layouts
        formLayout.setResizePercent(jlabel1, new Rectangle(0,0,0,0));
        // Every child, including jlabel1 on the line above, is registered with the same all-zero
        // Rectangle; these calls run after all bounds are set.
        formLayout.setResizePercent(jlabel_version, new Rectangle(0,0,0,0));
        formLayout.setResizePercent(jlabel_version2, new Rectangle(0,0,0,0));
        formLayout.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
        formLayout.setResizePercent(jlabel_2, new Rectangle(0,0,0,0));
        formLayout.setResizePercent(jlabel_3, new Rectangle(0,0,0,0));
        formLayout.setResizePercent(jlabel_4, new Rectangle(0,0,0,0));
        formLayout.setResizePercent(jlabel_5, new Rectangle(0,0,0,0));
        formLayout.setResizePercent(jlabel_6, new Rectangle(0,0,0,0));
        formLayout.setResizePercent(jlabel_7, new Rectangle(0,0,0,0));
        formLayout.setResizePercent(jcb_1, new Rectangle(0,0,0,0));
        formLayout.setResizePercent(jlabel_8, new Rectangle(0,0,0,0));
        
        // success is assigned true and never changed inside this method, so this returns true.
        return success;
    }

    private     void    unhandledEvent(String methodName, String helpMsg, Object event){
    }

    /**
     * Wraps an old-style java.awt.Event in an AWTEvent, hands it to the superclass event
     * processing, and reports false.
     */
    private     boolean  defaultHandleEvent(Event e){
        defaultProcessEvent(new AWTEvent(e));
        return false;
    }
    /**
     * Calls the superclass directly rather than this.processEvent, which delegates back here;
     * going through the override would recurse without end.
     */
    private     void  defaultProcessEvent(java.awt.AWTEvent e){
        super.processEvent(e);
    }
    /**
     * Synchronized so concurrent destroy calls run one at a time. Disposes the page if it is a
     * Window and otherwise calls removeNotify, then exits the JVM only when this is the main form;
     * it returns true in both cases.
     */
    public  synchronized   boolean  destroy()
    {
        // The cast to Object lets this instanceof check compile whatever GOJPage's own type is.
        if((Object)this instanceof Window)
        {
            ((Window)(Object)this).dispose();
        }
        else
        {
            this.removeNotify();
        }
        // Runs garbage collection and finalization before System.exit(0) so pending finalizers get
        // a chance to run first.
        if(isMainForm())
        {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }
    public  boolean  isMainForm(){
        return __mainForm;
    }
    public  void  processEvent(java.awt.AWTEvent e){
        defaultProcessEvent(e);
    }
    /**
     * Must be set to true before destroy is called for destroy to terminate the process.
     */
    public  void  setMainForm(boolean mainForm){
        __mainForm  = mainForm;
    }
}
