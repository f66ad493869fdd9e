/*
 * Builds the opening page of the DBCC command wizard: a bold side label, two read-only wrapping
 * text blocks and a scroll pane for the objects to be checked, all placed in dialog units. The
 * constructor runs create, which runs createTheForm. That method sets the font, captures the
 * insets and adds the children before positioning each through DUPositionComponent and
 * DURectangle, which scale units by the font's metrics. Event dispatch and destroy behave as on
 * the other wizard pages: destroy exits the JVM when the main-form flag is set.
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

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class CheckConsistWizGOPage1 extends GOJPage
{
    /**
     * Checked by destroy: when true, closing the page ends the JVM.
     */
    protected boolean	__mainForm	= false;

    public JLabel	jlabel1			= new JLabel();
    public JTextArea jtexta_1		= new JTextArea();
    public JTextArea jtexta_2		= new JTextArea();
    public JScrollPane jscrollp_SelectedDB	= new JScrollPane();

    /**
     * Exceptions from create are printed to standard error and swallowed, so a partly built page
     * is still returned.
     */
    public CheckConsistWizGOPage1()
    {
        super();
        try	{
            create();
        } catch (Exception e) {
            System.err.println(e.toString()+" "+e.getMessage());
        }
    }
    /**
     * Only children get the inset offset; the page's own bounds and a null ni use the raw
     * converted rectangle.
     */
    public void DUPositionComponent(Component c, int left, int top, int width, int height, Insets ni)
    {
        Rectangle bounds = DURectangle(left, top, width, height);

        if (c !=(Component)this && ni != null) {
            bounds.x += ni.left; bounds.y += ni.top;
        }
        c.setBounds(bounds);
    }
    // Converts dialog units (1/4 average character width, 1/8 character height) to pixels
    public Rectangle DURectangle(int left,int top,int width,int height)
    {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

        FontMetrics fm = getFontMetrics( getFont() );
        // Integer division truncates the average width before the cast; null metrics give zero
        // units and an empty rectangle.
        double stringWidth = (double)( fm == null ? 0 : fm.stringWidth(alphabet) / alphabet.length() );
        double stringHeight = fm == null ? 0 : fm.getHeight() / 2.;

        int SOx = (int)Math.round( stringWidth * (double)left  / 4. );
        int SOy = (int)Math.round( stringHeight * (double)top / 4. );
        int sx =  (int)Math.round( stringWidth * (double)width / 4. );
        int sy =  (int)Math.round( stringHeight * (double)height / 4. );

        return new Rectangle( SOx,SOy,sx,sy );
    }
    public boolean create() throws Exception
    {
        boolean bRv = true;
        if ( !createTheForm() )
		    bRv = false;
        return bRv;
    }
    private boolean createTheForm() throws Exception
    {
        boolean bRv = true;
        Font thisFont;
		Insets ni;

		// The font must be set before positioning, since DURectangle measures getFont().
		thisFont = new Font("Dialog", Font.PLAIN, 12);
		this.setFont(thisFont);
		ni = (Insets)this.getInsets().clone();
		this.setBackground(new Color(204, 204, 204));
		this.setForeground(Color.black);
		ResizePercentLayout percentLayout = new ResizePercentLayout();
		this.setLayout(percentLayout);

        this.add(jlabel1);
        this.add(jtexta_1);
        this.add(jtexta_2);
        this.add(jscrollp_SelectedDB);

        DUPositionComponent(this,0,0,350,128,ni);
        try	{
            // Each child's setup sits in its own try block, so one failing component does not stop
            // the others.
            DUPositionComponent(jlabel1,5,5,96,110,ni);
            jlabel1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
            jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);

            jlabel1.setOpaque(false);
            jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
            jlabel1.setBackground(new Color(204, 204, 204));
            jlabel1.setForeground(new Color(102, 102, 153));
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
        } catch(Exception e) {e.printStackTrace(); }
        try	{
            DUPositionComponent(jtexta_1,111,6,219,19,ni);
            // Wrapping at word boundaries with editing off makes the text area act as a multi-line
            // label. Because it is not opaque, its white background is not painted and the page's
            // gray shows through.
            jtexta_1.setLineWrap(true);
            jtexta_1.setWrapStyleWord(true);
            jtexta_1.setText("Welcome to the DBCC Command Wizard. This wizard will help you create a DBCC commmand");
            jtexta_1.setEditable(false);
            jtexta_1.setOpaque(false);
            jtexta_1.setFont(thisFont);
            jtexta_1.setBackground(Color.white);
            jtexta_1.setForeground(Color.black);
            jtexta_1.setEnabled(true);
            jtexta_1.setVisible(true);
        } catch(Exception e) {e.printStackTrace(); }
        try	{
            // The 10 unit height is one and a quarter line heights, so any text that wraps past
            // the first line is cut off.
            DUPositionComponent(jtexta_2,111,30,176,10,ni);
            jtexta_2.setLineWrap(true);
            jtexta_2.setWrapStyleWord(true);
            jtexta_2.setText("Objects that will be checked");
            jtexta_2.setEditable(false);
            jtexta_2.setOpaque(false);
            jtexta_2.setFont(thisFont);
            jtexta_2.setBackground(Color.white);
            jtexta_2.setForeground(Color.black);
            jtexta_2.setEnabled(true);
            jtexta_2.setVisible(true);
        } catch(Exception e) {e.printStackTrace(); }
		java.awt.Font f = thisFont;
		Color fg = (Color)null;
        try	{
            DUPositionComponent(jscrollp_SelectedDB,111,44,208,58,ni);
            // Scroll bars appear only when the view is larger than the 208 by 58 unit area.
            jscrollp_SelectedDB.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            jscrollp_SelectedDB.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jscrollp_SelectedDB.setOpaque(false);
            jscrollp_SelectedDB.setFont(f);
            jscrollp_SelectedDB.setBackground(new Color(204, 204, 204));
            jscrollp_SelectedDB.setForeground(Color.black);
            jscrollp_SelectedDB.setEnabled(true);
            jscrollp_SelectedDB.setVisible(true);
            jscrollp_SelectedDB.getInsets();
        } catch(Exception e) {e.printStackTrace(); }

        percentLayout.setResizePercent(jlabel1, new Rectangle(0,0,0,0));
        percentLayout.setResizePercent(jtexta_1, new Rectangle(0,0,0,0));
        percentLayout.setResizePercent(jtexta_2, new Rectangle(0,0,0,0));
        percentLayout.setResizePercent(jscrollp_SelectedDB, new Rectangle(0,0,0,0));

        return bRv;
    }
    private boolean defaultHandleEvent(Event pEvent)
    {
        java.awt.AWTEvent nativeEvent = new zalroto.powerj.event.AWTEvent(pEvent);
        defaultProcessEvent(nativeEvent);
        return false;
    }
    private void defaultProcessEvent(java.awt.AWTEvent pEvent)
    {
        // Goes straight to the superclass, because processEvent delegates here and a call through
        // this would recurse.
        super.processEvent(pEvent);
    }
    synchronized public boolean destroy()
    {
        // The cast through Object lets the Window test compile; a non-window page only releases
        // its native peer, and a main-form page never returns because System.exit(0) runs.
        if ((Object)this instanceof Window) {
			((Window)(Object)this).dispose();
        } else {
            this.removeNotify();
        }

        if (isMainForm() ) {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }
    public boolean isMainForm() {return __mainForm;}
    public void    processEvent(java.awt.AWTEvent pEvent) { defaultProcessEvent(pEvent); }
    private void   unhandledEvent(String strEvent,String extraData,Object panelData) { }
    public void    setMainForm(boolean b) { __mainForm = b; }
}
