/*
 * Builds a wizard page with a bold side label, a heading and six check boxes for database
 * consistency options, each placed at a fixed position given in dialog units. The constructor runs
 * create, which runs createTheForm. That method sets the page font, captures the insets and adds
 * every child, then sizes the page and each child through DUPositionComponent, which turns units
 * into pixels with DURectangle and the current font's metrics. Events reach the superclass through
 * processEvent, and destroy tears the page down, ending the JVM when the main-form flag is set.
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

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class CheckConsistDBWizGOPage2 extends GOJPage
{
    /**
     * When true, destroy ends the JVM after tearing the page down; it starts false and changes
     * only through setMainForm.
     */
    protected boolean	__mainForm	= false;

    /**
     * createTheForm gives this label a bold font, a tinted foreground and a 96 by 110 unit strip
     * down the left edge, but sets no text on it.
     */
    public JLabel	jlabel1			= new JLabel();
    public JLabel	jlabel_1		= new JLabel();
    public JCheckBox jcheckb_Overall		= new JCheckBox();
    public JCheckBox jcheckb_Tableallocation	= new JCheckBox();
    public JCheckBox jcheckb_Reindex		= new JCheckBox();
    public JCheckBox jcheckb_FixTest		= new JCheckBox();
    public JCheckBox jcheckb_IgnoreNon		= new JCheckBox();
    public JCheckBox jcheckb_FixAlloc		= new JCheckBox();

    /**
     * Any exception from create is printed to standard error and swallowed, so construction never
     * fails, and a page whose setup stopped early is still returned.
     */
    public CheckConsistDBWizGOPage2()
    {
        super();
        try	{
            create();
        } catch (Exception e) {
            System.err.println(e.toString()+" "+e.getMessage());
        }
    }
    /**
     * Children are shifted right and down by the inset left and top captured in createTheForm. The
     * page itself (c == this) gets the raw rectangle, and a null ni also skips the shift.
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

        // Metrics come from the current font, so setFont must run before any positioning; with
        // null metrics both units are zero and every rectangle is empty.
        FontMetrics fm = getFontMetrics( getFont() );
        // The division is integer, so the average is truncated before the cast: an alphabet 380
        // pixels wide gives 380 / 52 = 7, not 7.3.
        double stringWidth = (double)( fm == null ? 0 : fm.stringWidth(alphabet) / alphabet.length() );
        double stringHeight = fm == null ? 0 : fm.getHeight() / 2.;

        // Example with a 7 pixel average width and a 16 pixel font height (unit 8.0):
        // jcheckb_Overall at (112, 19, 229, 11) becomes x 196, y 38, width 400.75 rounded to 401,
        // height 22. Each value is rounded on its own.
        int SOx = (int)Math.round( stringWidth * (double)left  / 4. );
        int SOy = (int)Math.round( stringHeight * (double)top / 4. );
        int sx =  (int)Math.round( stringWidth * (double)width / 4. );
        int sy =  (int)Math.round( stringHeight * (double)height / 4. );

        return new Rectangle( SOx,SOy,sx,sy );
    }
    /**
     * createTheForm returns true whenever it completes, so failures reach the caller only as
     * exceptions thrown outside its per-component try blocks.
     */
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

		// The font is set before the insets are read and before any positioning, because
		// DURectangle measures getFont().
		thisFont = new Font("Dialog", Font.PLAIN, 12);
		this.setFont(thisFont);
		ni = (Insets)this.getInsets().clone();
		this.setBackground(new Color(204, 204, 204));
		this.setForeground(Color.black);
		ResizePercentLayout percentLayout = new ResizePercentLayout();
		this.setLayout(percentLayout);

        // The layout is installed before these adds, so Container.add reports each child to
        // ResizePercentLayout as it is added.
        this.add(jlabel1);
        this.add(jlabel_1);
        this.add(jcheckb_Overall);
        this.add(jcheckb_Tableallocation);
        this.add(jcheckb_Reindex);
        this.add(jcheckb_FixTest);
        this.add(jcheckb_IgnoreNon);
        this.add(jcheckb_FixAlloc);

        DUPositionComponent(this,0,0,352,129,ni);
        // Each child is configured in its own try block, so an exception on one component is
        // printed and the rest are still built.
        try	{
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
            DUPositionComponent(jlabel_1,112,5,144,11,ni);
            jlabel_1.setText("Database consistency commands");

            jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment(SwingConstants.LEADING);
            jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);

            jlabel_1.setOpaque(false);
            jlabel_1.setFont(thisFont);
            jlabel_1.setBackground(new Color(204, 204, 204));
            jlabel_1.setForeground(Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        } catch(Exception e) {e.printStackTrace(); }
        try	{
            // Options at x 112 form one column (rows at y 19, 53, 82 and 101), while the two at x
            // 165 sit indented between those rows.
            DUPositionComponent(jcheckb_Overall,112,19,229,11,ni);
            jcheckb_Overall.setText("Check overall database");

            jcheckb_Overall.setVerticalAlignment(SwingConstants.CENTER);
            jcheckb_Overall.setHorizontalAlignment(SwingConstants.LEFT);
            jcheckb_Overall.setVerticalTextPosition(SwingConstants.CENTER);
            jcheckb_Overall.setHorizontalTextPosition(SwingConstants.TRAILING);

            jcheckb_Overall.setBorderPainted(false);
            // setMnemonic(char) maps lowercase letters to uppercase key codes, so 'a' acts the
            // same as 'A'.
            jcheckb_Overall.setMnemonic('a');
            jcheckb_Overall.setMargin(new Insets(2, 2, 2, 2));
            jcheckb_Overall.setOpaque(false);
            jcheckb_Overall.setFont(thisFont);
            jcheckb_Overall.setBackground(new Color(204, 204, 204));
            jcheckb_Overall.setForeground(Color.black);
            jcheckb_Overall.setEnabled(true);
            jcheckb_Overall.setVisible(true);

        } catch(Exception e) {e.printStackTrace(); }
        try	{
            DUPositionComponent(jcheckb_Tableallocation,112,53,219,11,ni);
            jcheckb_Tableallocation.setText("Check database allocation");

            jcheckb_Tableallocation.setVerticalAlignment(SwingConstants.CENTER);
            jcheckb_Tableallocation.setHorizontalAlignment(SwingConstants.LEFT);
            jcheckb_Tableallocation.setVerticalTextPosition(SwingConstants.CENTER);
            jcheckb_Tableallocation.setHorizontalTextPosition(SwingConstants.TRAILING);

            jcheckb_Tableallocation.setBorderPainted(false);
            jcheckb_Tableallocation.setMnemonic('d');
            jcheckb_Tableallocation.setMargin(new Insets(2, 2, 2, 2));
            jcheckb_Tableallocation.setOpaque(false);
            jcheckb_Tableallocation.setFont(thisFont);
            jcheckb_Tableallocation.setBackground(new Color(204, 204, 204));
            jcheckb_Tableallocation.setForeground(Color.black);
            jcheckb_Tableallocation.setEnabled(true);
            jcheckb_Tableallocation.setVisible(true);
        } catch(Exception e) {	e.printStackTrace(); }
        try	{
            DUPositionComponent(jcheckb_Reindex,112,82,219,13,ni);
            jcheckb_Reindex.setText("Check system catalogs");

            jcheckb_Reindex.setVerticalAlignment(SwingConstants.CENTER);
            jcheckb_Reindex.setHorizontalAlignment(SwingConstants.LEFT);
            jcheckb_Reindex.setVerticalTextPosition(SwingConstants.CENTER);
            jcheckb_Reindex.setHorizontalTextPosition(SwingConstants.TRAILING);

            jcheckb_Reindex.setBorderPainted(false);
            jcheckb_Reindex.setMnemonic('s');
            jcheckb_Reindex.setMargin(new Insets(2, 2, 2, 2));
            jcheckb_Reindex.setOpaque(false);
            jcheckb_Reindex.setFont(thisFont);
            jcheckb_Reindex.setBackground(new Color(204, 204, 204));
            jcheckb_Reindex.setForeground(Color.black);
            jcheckb_Reindex.setEnabled(true);
            jcheckb_Reindex.setVisible(true);

        } catch(Exception e) {e.printStackTrace(); }
        try	{
            DUPositionComponent(jcheckb_FixTest,112,101,224,11,ni);
            jcheckb_FixTest.setText("Repair and drop database");

            jcheckb_FixTest.setVerticalAlignment(SwingConstants.CENTER);
            jcheckb_FixTest.setHorizontalAlignment(SwingConstants.LEFT);
            jcheckb_FixTest.setVerticalTextPosition(SwingConstants.CENTER);
            jcheckb_FixTest.setHorizontalTextPosition(SwingConstants.TRAILING);

            jcheckb_FixTest.setBorderPainted(false);
            jcheckb_FixTest.setMnemonic('R');
            jcheckb_FixTest.setMargin(new Insets(2, 2, 2, 2));
            jcheckb_FixTest.setOpaque(false);
            jcheckb_FixTest.setFont(thisFont);
            jcheckb_FixTest.setBackground(new Color(204, 204, 204));
            jcheckb_FixTest.setForeground(Color.black);
            jcheckb_FixTest.setEnabled(true);
            jcheckb_FixTest.setVisible(true);
        } catch(Exception e) {e.printStackTrace(); }
        try	{
            // Indented from the 112 column and placed at y 34, between the Overall (19) and
            // Tableallocation (53) rows.
            DUPositionComponent(jcheckb_IgnoreNon,165,34,176,12,ni);
            jcheckb_IgnoreNon.setText("Ignore non clustered indexes");

            jcheckb_IgnoreNon.setVerticalAlignment(SwingConstants.CENTER);
            jcheckb_IgnoreNon.setHorizontalAlignment(SwingConstants.LEFT);
            jcheckb_IgnoreNon.setVerticalTextPosition(SwingConstants.CENTER);
            jcheckb_IgnoreNon.setHorizontalTextPosition(SwingConstants.TRAILING);

            jcheckb_IgnoreNon.setBorderPainted(false);
            jcheckb_IgnoreNon.setMnemonic('I');
            jcheckb_IgnoreNon.setMargin(new Insets(2, 2, 2, 2));
            jcheckb_IgnoreNon.setOpaque(false);
            jcheckb_IgnoreNon.setFont(thisFont);
            jcheckb_IgnoreNon.setBackground(new Color(204, 204, 204));
            jcheckb_IgnoreNon.setForeground(Color.black);
            jcheckb_IgnoreNon.setEnabled(true);
            jcheckb_IgnoreNon.setVisible(true);
        } catch(Exception e) {	e.printStackTrace(); }
        try	{
            // Indented like jcheckb_IgnoreNon, at y 67, between the Tableallocation (53) and
            // Reindex (82) rows.
            DUPositionComponent(jcheckb_FixAlloc,165,67,165,11,ni);
            jcheckb_FixAlloc.setText("Fix allocation errors");

            jcheckb_FixAlloc.setVerticalAlignment(SwingConstants.CENTER);
            jcheckb_FixAlloc.setHorizontalAlignment(SwingConstants.LEFT);
            jcheckb_FixAlloc.setVerticalTextPosition(SwingConstants.CENTER);
            jcheckb_FixAlloc.setHorizontalTextPosition(SwingConstants.TRAILING);

            jcheckb_FixAlloc.setBorderPainted(false);
            jcheckb_FixAlloc.setMnemonic('F');
            jcheckb_FixAlloc.setMargin(new Insets(2, 2, 2, 2));
            jcheckb_FixAlloc.setOpaque(false);
            jcheckb_FixAlloc.setFont(thisFont);
            jcheckb_FixAlloc.setBackground(new Color(204, 204, 204));
            jcheckb_FixAlloc.setForeground(Color.black);
            jcheckb_FixAlloc.setEnabled(true);
            jcheckb_FixAlloc.setVisible(true);
        } catch(Exception e) {	e.printStackTrace(); }

        percentLayout.setResizePercent(jlabel1, new Rectangle(0,0,0,0));
        percentLayout.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
        percentLayout.setResizePercent(jcheckb_Overall, new Rectangle(0,0,0,0));
        percentLayout.setResizePercent(jcheckb_Tableallocation, new Rectangle(0,0,0,0));
        percentLayout.setResizePercent(jcheckb_Reindex, new Rectangle(0,0,0,0));
        percentLayout.setResizePercent(jcheckb_FixTest, new Rectangle(0,0,0,0));
        percentLayout.setResizePercent(jcheckb_IgnoreNon, new Rectangle(0,0,0,0));
        percentLayout.setResizePercent(jcheckb_FixAlloc, new Rectangle(0,0,0,0));

        return bRv;
    }
    /**
     * Wraps an old-style AWT Event in the library's AWTEvent subclass, passes it to the
     * superclass's processing, and returns false after every dispatch.
     */
    private boolean defaultHandleEvent(Event pEvent)
    {
        java.awt.AWTEvent nativeEvent = new zalroto.powerj.event.AWTEvent(pEvent);
        defaultProcessEvent(nativeEvent);
        return false;
    }
    /**
     * Calls super.processEvent rather than processEvent, because the public override delegates
     * here and a call through this would recurse without end.
     */
    private void defaultProcessEvent(java.awt.AWTEvent pEvent)
    {
        super.processEvent(pEvent);
    }
    /**
     * Casting through Object lets the Window test compile however GOJPage relates to Window; a
     * non-window page only releases its native peer. A main-form page then calls System.exit(0),
     * so true is returned only when the flag is false.
     */
    synchronized public boolean destroy()
    {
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
