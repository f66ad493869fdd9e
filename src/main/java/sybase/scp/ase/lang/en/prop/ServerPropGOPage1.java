/*
 * Builds a fixed-layout page of label pairs for server type, version, release type, platform,
 * operating system, build option and build date, plus a header label, a bold label and two
 * separators. The constructor calls create, which calls createTheForm. That method sets the page
 * font, adds every component, places each one with DUPositionComponent and registers each with a
 * ResizePercentLayout. DUPositionComponent turns unit coordinates into pixels through DURectangle,
 * which measures the page's current font, so the font must be set before any placement. Events go
 * through processEvent to the superclass. destroy tears the page down and ends the process only
 * when setMainForm(true) was called.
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

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ServerPropGOPage1 extends GOJPage
{
    /**
     * When true, destroy ends the whole JVM after tearing the page down; it stays false unless
     * setMainForm changes it.
     */
    protected boolean __mainForm = false;


    /**
     * The fields are public so outside code can reach them. The label1 to label7 fields hold the
     * captions and the fields ending in Label (except jlabel1) hold the values beside them.
     */
    public JLabel pictureboxLabel = new JLabel();
    public JSeparator com_sun_java_swing_JSeparator_11_1 = new JSeparator();
    public JLabel label1 = new JLabel();
    public JLabel typeLabel = new JLabel();
    public JLabel label2 = new JLabel();
    public JLabel versionLabel = new JLabel();
    public JSeparator com_sun_java_swing_JSeparator_11_2 = new JSeparator();
    public JLabel label3 = new JLabel();
    public JLabel releasetypeLabel = new JLabel();
    public JLabel label4 = new JLabel();
    public JLabel platformLabel = new JLabel();
    public JLabel label5 = new JLabel();
    public JLabel operatingsystemLabel = new JLabel();
    public JLabel label6 = new JLabel();
    public JLabel buildoptionLabel = new JLabel();
    public JLabel label7 = new JLabel();
    public JLabel builddateLabel = new JLabel();
    public JLabel jlabel1 = new JLabel();

    public ServerPropGOPage1()
    {
        super();

        // Any exception from building the form is printed and swallowed, so construction never
        // fails, but the page may be left with only the components set up before the failure.
        try{
            create();
        }
        catch(Exception e)
        {
            System.err.println(e.toString()+" " + e.getMessage());
        }
    }

    public void DUPositionComponent(Component component,int xpos,int ypos,int xsize,int ysize,Insets insets)
    {
        // Converts the unit rectangle to pixels using the page font's metrics, so the result
        // changes if the font changes between calls.
        Rectangle rect = DURectangle(xpos, ypos, xsize, ysize);
        // The page's own bounds are in its parent's coordinates, so only child components are
        // shifted by the page insets to sit inside its border. A null insets argument means no
        // shift at all.
        if((component != this) && (insets != null))
        {
            rect.x += insets.left;
            rect.y += insets.top;
        }
        component.setBounds(rect);
    }

    public Rectangle DURectangle(int xpos,int ypos,int xsize,int ysize)
    {
        // Mixed upper and lower case letters give a width average that is not skewed by either
        // case alone.
        final String testString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        double averageCharWidth = 0;
        double averageCharHeight = 0;
        FontMetrics fontMetrics = getFontMetrics(getFont());

        // The test string is a constant of 52 characters, so stringLength is never zero here. The
        // guard below matters only when stringWidth is zero.
        int stringLength = testString.length();
        int stringWidth = 0;
        // With no font metrics both averages stay 0, and every rectangle returned is all zeros,
        // collapsing the component.
        if(fontMetrics != null)
            stringWidth = fontMetrics.stringWidth(testString);
        // integer average of the character widths
        if((stringLength != 0) && (stringWidth != 0))
            averageCharWidth = stringWidth / stringLength;
        // Half the line height is the vertical unit, so four y units equal two text lines.
        if(fontMetrics != null)
            averageCharHeight = ((double)fontMetrics.getHeight())/2.0;
        // Each unit is a quarter of the average character size. For example, a test string 338
        // pixels wide averages 338/52, truncated to 6, and a line height of 15 gives 7.5. The
        // position (115,15) with size (90,15) then becomes x round(172.5)=173, y round(28.125)=28,
        // width 135 and height round(28.125)=28.
        return new Rectangle((int)Math.round(averageCharWidth * xpos / 4),
                             (int)Math.round(averageCharHeight * ypos / 4),
                             (int)Math.round(averageCharWidth * xsize / 4),
                             (int)Math.round(averageCharHeight * ysize / 4));
    }

    public boolean create()
        throws Exception
    {
        boolean result;

        result = true;
        // Short-circuit && means createTheForm runs only while result is still true. Since result
        // starts true, it always runs here.
        result = result && createTheForm();
        return result;
    }

    private boolean createTheForm()
        throws Exception
    {
        boolean result;

        result = true;
        // The font must be set before any DUPositionComponent call, because DURectangle measures
        // getFont().
        Font f = new Font("Dialog", Font.PLAIN, 12);
        setFont(f);

        Insets insets;

        // Insets.clone returns a copy, so the offsets used for placement are fixed at this moment.
        insets = (Insets)getInsets().clone();
        setBackground(Color.lightGray);
        setForeground(Color.black);
        ResizePercentLayout oLayout = new ResizePercentLayout();
        setLayout(oLayout);

        // Components are added before they are positioned and before their resize percentages are
        // registered with the layout.
        add((Component)pictureboxLabel);
        add((Component)com_sun_java_swing_JSeparator_11_1);
        add((Component)label1);
        add((Component)typeLabel);
        add((Component)label2);
        add((Component)versionLabel);
        add((Component)com_sun_java_swing_JSeparator_11_2);
        add((Component)label3);
        add((Component)releasetypeLabel);
        add((Component)label4);
        add((Component)platformLabel);
        add((Component)label5);
        add((Component)operatingsystemLabel);
        add((Component)label6);
        add((Component)buildoptionLabel);
        add((Component)label7);
        add((Component)builddateLabel);
        add((Component)jlabel1);
        // Sizes the page itself to 257 by 214 units with no inset shift. With the example metrics
        // above, that is round(385.5)=386 by round(401.25)=401 pixels. Like the add calls, this
        // step is outside any try, so an exception here goes back to the constructor.
        DUPositionComponent(this, 0, 0, 257, 214, insets);
        // Each component is configured in its own try block, so a failure in one is printed and
        // the remaining components are still set up.
        try{
            // The header row sits at y 15, above the first separator at y 40. Its value column
            // starts at x 115, the same as most value labels below.
            DUPositionComponent(pictureboxLabel, 115, 15, 90, 15, insets);
            // The initial text is set here. The field is public, so other code can replace it.
            pictureboxLabel.setText("picture name");
            pictureboxLabel.setVerticalAlignment(SwingConstants.CENTER);
            pictureboxLabel.setHorizontalAlignment(SwingConstants.LEFT);
            pictureboxLabel.setVerticalTextPosition(SwingConstants.CENTER);
            pictureboxLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
            pictureboxLabel.setAutoscrolls(false);
            // Because the label is not opaque, Swing does not fill its background, so the grey set
            // below shows only if opacity is switched on.
            pictureboxLabel.setOpaque(false);
            pictureboxLabel.setDoubleBuffered(false);
            pictureboxLabel.setFont(f);
            pictureboxLabel.setBackground(new Color(204, 204, 204));
            pictureboxLabel.setForeground(Color.black);
            pictureboxLabel.setEnabled(true);
            pictureboxLabel.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            // Spans x 10 to 250 of the 257-unit page, 5 units high, dividing the header from the
            // type and version rows.
            DUPositionComponent(com_sun_java_swing_JSeparator_11_1, 10, 40, 240, 5, insets);
            com_sun_java_swing_JSeparator_11_1.setAutoscrolls(false);
            com_sun_java_swing_JSeparator_11_1.setOpaque(false);
            com_sun_java_swing_JSeparator_11_1.setDoubleBuffered(false);
            com_sun_java_swing_JSeparator_11_1.setFont(f);
            com_sun_java_swing_JSeparator_11_1.setBackground(Color.white);
            com_sun_java_swing_JSeparator_11_1.setForeground(new Color(102, 102, 153));
            com_sun_java_swing_JSeparator_11_1.setEnabled(true);
            com_sun_java_swing_JSeparator_11_1.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            // Captions sit in the left column at x 20. Each row is 20 units tall and lines up
            // vertically with its value label at x 115.
            DUPositionComponent(label1, 20, 45, 60, 20, insets);
            label1.setText("Type:");
            label1.setVerticalAlignment(SwingConstants.CENTER);
            label1.setHorizontalAlignment(SwingConstants.LEFT);
            label1.setVerticalTextPosition(SwingConstants.CENTER);
            label1.setHorizontalTextPosition(SwingConstants.RIGHT);
            label1.setAutoscrolls(false);
            label1.setOpaque(false);
            label1.setDoubleBuffered(false);
            label1.setFont(f);
            label1.setBackground(new Color(204, 204, 204));
            label1.setForeground(Color.black);
            label1.setEnabled(true);
            label1.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            // The type value spans x 115 to 230 on the same row, y 45 to 65, as its caption.
            DUPositionComponent(typeLabel, 115, 45, 115, 20, insets);
            typeLabel.setText("some type");
            typeLabel.setVerticalAlignment(SwingConstants.CENTER);
            typeLabel.setHorizontalAlignment(SwingConstants.LEFT);
            typeLabel.setVerticalTextPosition(SwingConstants.CENTER);
            typeLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
            typeLabel.setAutoscrolls(false);
            typeLabel.setOpaque(false);
            typeLabel.setDoubleBuffered(false);
            typeLabel.setFont(f);
            typeLabel.setBackground(new Color(204, 204, 204));
            typeLabel.setForeground(Color.black);
            typeLabel.setEnabled(true);
            typeLabel.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            DUPositionComponent(label2, 20, 65, 75, 20, insets);
            label2.setText("Version:");
            label2.setVerticalAlignment(SwingConstants.CENTER);
            label2.setHorizontalAlignment(SwingConstants.LEFT);
            label2.setVerticalTextPosition(SwingConstants.CENTER);
            label2.setHorizontalTextPosition(SwingConstants.RIGHT);
            label2.setAutoscrolls(false);
            label2.setOpaque(false);
            label2.setDoubleBuffered(false);
            label2.setFont(f);
            label2.setBackground(new Color(204, 204, 204));
            label2.setForeground(Color.black);
            label2.setEnabled(true);
            label2.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            // The version value's box is offset from the other value labels, spanning x 112 to 245
            // and y 62 to 85. Its bottom edge meets the second separator at y 85.
            DUPositionComponent(versionLabel, 112, 62, 133, 23, insets);
            versionLabel.setText("some version");
            versionLabel.setVerticalAlignment(SwingConstants.CENTER);
            versionLabel.setHorizontalAlignment(SwingConstants.LEFT);
            versionLabel.setVerticalTextPosition(SwingConstants.CENTER);
            versionLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
            versionLabel.setAutoscrolls(false);
            versionLabel.setOpaque(false);
            versionLabel.setDoubleBuffered(false);
            versionLabel.setFont(f);
            versionLabel.setBackground(new Color(204, 204, 204));
            versionLabel.setForeground(Color.black);
            versionLabel.setEnabled(true);
            versionLabel.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            // The second separator matches the first in width and sits at y 85, separating version
            // from the release details below.
            DUPositionComponent(com_sun_java_swing_JSeparator_11_2, 10, 85, 240, 5, insets);
            com_sun_java_swing_JSeparator_11_2.setAutoscrolls(false);
            com_sun_java_swing_JSeparator_11_2.setOpaque(false);
            com_sun_java_swing_JSeparator_11_2.setDoubleBuffered(false);
            com_sun_java_swing_JSeparator_11_2.setFont(f);
            com_sun_java_swing_JSeparator_11_2.setBackground(Color.white);
            com_sun_java_swing_JSeparator_11_2.setForeground(new Color(102, 102, 153));
            com_sun_java_swing_JSeparator_11_2.setEnabled(true);
            com_sun_java_swing_JSeparator_11_2.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            // The release-detail rows start at y 95 and step by 20 units down to the build date
            // row at y 175.
            DUPositionComponent(label3, 20, 95, 80, 20, insets);
            label3.setText("Release Type:");
            label3.setVerticalAlignment(SwingConstants.CENTER);
            label3.setHorizontalAlignment(SwingConstants.LEFT);
            label3.setVerticalTextPosition(SwingConstants.CENTER);
            label3.setHorizontalTextPosition(SwingConstants.RIGHT);
            label3.setAutoscrolls(false);
            label3.setOpaque(false);
            label3.setDoubleBuffered(false);
            label3.setFont(f);
            label3.setBackground(new Color(204, 204, 204));
            label3.setForeground(Color.black);
            label3.setEnabled(true);
            label3.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            DUPositionComponent(releasetypeLabel, 115, 95, 120, 20, insets);
            releasetypeLabel.setText("some release type");
            releasetypeLabel.setVerticalAlignment(SwingConstants.CENTER);
            releasetypeLabel.setHorizontalAlignment(SwingConstants.LEFT);
            releasetypeLabel.setVerticalTextPosition(SwingConstants.CENTER);
            releasetypeLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
            releasetypeLabel.setAutoscrolls(false);
            releasetypeLabel.setOpaque(false);
            releasetypeLabel.setDoubleBuffered(false);
            releasetypeLabel.setFont(f);
            releasetypeLabel.setBackground(new Color(204, 204, 204));
            releasetypeLabel.setForeground(Color.black);
            releasetypeLabel.setEnabled(true);
            releasetypeLabel.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            DUPositionComponent(label4, 20, 115, 85, 20, insets);
            label4.setText("Platform:");
            label4.setVerticalAlignment(SwingConstants.CENTER);
            label4.setHorizontalAlignment(SwingConstants.LEFT);
            label4.setVerticalTextPosition(SwingConstants.CENTER);
            label4.setHorizontalTextPosition(SwingConstants.RIGHT);
            label4.setAutoscrolls(false);
            label4.setOpaque(false);
            label4.setDoubleBuffered(false);
            label4.setFont(f);
            label4.setBackground(new Color(204, 204, 204));
            label4.setForeground(Color.black);
            label4.setEnabled(true);
            label4.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            DUPositionComponent(platformLabel, 115, 115, 115, 20, insets);
            platformLabel.setText("some platform");
            platformLabel.setVerticalAlignment(SwingConstants.CENTER);
            platformLabel.setHorizontalAlignment(SwingConstants.LEFT);
            platformLabel.setVerticalTextPosition(SwingConstants.CENTER);
            platformLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
            platformLabel.setAutoscrolls(false);
            platformLabel.setOpaque(false);
            platformLabel.setDoubleBuffered(false);
            platformLabel.setFont(f);
            platformLabel.setBackground(new Color(204, 204, 204));
            platformLabel.setForeground(Color.black);
            platformLabel.setEnabled(true);
            platformLabel.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            DUPositionComponent(label5, 20, 135, 80, 20, insets);
            // The caption box is 80 units wide, ending at x 100 before the value column at x 115,
            // so a long caption such as this may be clipped depending on the font.
            label5.setText("Operating System:");
            label5.setVerticalAlignment(SwingConstants.CENTER);
            label5.setHorizontalAlignment(SwingConstants.LEFT);
            label5.setVerticalTextPosition(SwingConstants.CENTER);
            label5.setHorizontalTextPosition(SwingConstants.RIGHT);
            label5.setAutoscrolls(false);
            label5.setOpaque(false);
            label5.setDoubleBuffered(false);
            label5.setFont(f);
            label5.setBackground(new Color(204, 204, 204));
            label5.setForeground(Color.black);
            label5.setEnabled(true);
            label5.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            DUPositionComponent(operatingsystemLabel, 115, 135, 105, 20, insets);
            operatingsystemLabel.setText("some OS");
            operatingsystemLabel.setVerticalAlignment(SwingConstants.CENTER);
            operatingsystemLabel.setHorizontalAlignment(SwingConstants.LEFT);
            operatingsystemLabel.setVerticalTextPosition(SwingConstants.CENTER);
            operatingsystemLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
            operatingsystemLabel.setAutoscrolls(false);
            operatingsystemLabel.setOpaque(false);
            operatingsystemLabel.setDoubleBuffered(false);
            operatingsystemLabel.setFont(f);
            operatingsystemLabel.setBackground(new Color(204, 204, 204));
            operatingsystemLabel.setForeground(Color.black);
            operatingsystemLabel.setEnabled(true);
            operatingsystemLabel.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            DUPositionComponent(label6, 20, 155, 80, 20, insets);
            label6.setText("Build Option:");
            label6.setVerticalAlignment(SwingConstants.CENTER);
            label6.setHorizontalAlignment(SwingConstants.LEFT);
            label6.setVerticalTextPosition(SwingConstants.CENTER);
            label6.setHorizontalTextPosition(SwingConstants.RIGHT);
            label6.setAutoscrolls(false);
            label6.setOpaque(false);
            label6.setDoubleBuffered(false);
            label6.setFont(f);
            label6.setBackground(new Color(204, 204, 204));
            label6.setForeground(Color.black);
            label6.setEnabled(true);
            label6.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            DUPositionComponent(buildoptionLabel, 115, 155, 115, 20, insets);
            buildoptionLabel.setText("some build option");
            buildoptionLabel.setVerticalAlignment(SwingConstants.CENTER);
            buildoptionLabel.setHorizontalAlignment(SwingConstants.LEFT);
            buildoptionLabel.setVerticalTextPosition(SwingConstants.CENTER);
            buildoptionLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
            buildoptionLabel.setAutoscrolls(false);
            buildoptionLabel.setOpaque(false);
            buildoptionLabel.setDoubleBuffered(false);
            buildoptionLabel.setFont(f);
            buildoptionLabel.setBackground(new Color(204, 204, 204));
            buildoptionLabel.setForeground(Color.black);
            buildoptionLabel.setEnabled(true);
            buildoptionLabel.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            // The last row ends at y 195, inside the page height of 214 units.
            DUPositionComponent(label7, 20, 175, 85, 20, insets);
            label7.setText("Build Date:");
            label7.setVerticalAlignment(SwingConstants.CENTER);
            label7.setHorizontalAlignment(SwingConstants.LEFT);
            label7.setVerticalTextPosition(SwingConstants.CENTER);
            label7.setHorizontalTextPosition(SwingConstants.RIGHT);
            label7.setAutoscrolls(false);
            label7.setOpaque(false);
            label7.setDoubleBuffered(false);
            label7.setFont(f);
            label7.setBackground(new Color(204, 204, 204));
            label7.setForeground(Color.black);
            label7.setEnabled(true);
            label7.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            DUPositionComponent(builddateLabel, 115, 175, 110, 20, insets);
            builddateLabel.setText("some build date");
            builddateLabel.setVerticalAlignment(SwingConstants.CENTER);
            builddateLabel.setHorizontalAlignment(SwingConstants.LEFT);
            builddateLabel.setVerticalTextPosition(SwingConstants.CENTER);
            builddateLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
            builddateLabel.setAutoscrolls(false);
            builddateLabel.setOpaque(false);
            builddateLabel.setDoubleBuffered(false);
            builddateLabel.setFont(f);
            builddateLabel.setBackground(new Color(204, 204, 204));
            builddateLabel.setForeground(Color.black);
            builddateLabel.setEnabled(true);
            builddateLabel.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        try{
            // This label receives no text here and sits at x 30 to 60, y 10 to 35, to the left of
            // the header label. It uses a bold font and the separators' foreground colour.
            DUPositionComponent(jlabel1, 30, 10, 30, 25, insets);
            jlabel1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel1.setOpaque(false);
            // A separate bold font is built here instead of reusing f, so this label alone differs
            // from the page font.
            jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
            jlabel1.setBackground(new Color(204, 204, 204));
            jlabel1.setForeground(new Color(102, 102, 153));
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
        }catch(Exception oException){
                oException.printStackTrace();
        }

        // Each of the 18 components is registered with an all-zero rectangle. These calls run
        // outside any try, so an exception from the layout reaches the constructor's catch.
        oLayout.setResizePercent((Component)pictureboxLabel, new Rectangle(0,
            0, 0, 0));
        oLayout.setResizePercent((Component)com_sun_java_swing_JSeparator_11_1, new Rectangle(0, 0, 0, 0));
        oLayout.setResizePercent((Component)label1, new Rectangle(0, 0, 0, 0));
        oLayout.setResizePercent((Component)typeLabel, new Rectangle(0, 0, 0, 0));
        oLayout.setResizePercent((Component)label2, new Rectangle(0, 0, 0, 0));
        oLayout.setResizePercent((Component)versionLabel, new Rectangle(0, 0, 0, 0));
        oLayout.setResizePercent((Component)com_sun_java_swing_JSeparator_11_2, new Rectangle(0, 0, 0, 0));
        oLayout.setResizePercent((Component)label3, new Rectangle(0, 0, 0, 0));
        oLayout.setResizePercent((Component)releasetypeLabel, new Rectangle(0, 0,
            0, 0));
        oLayout.setResizePercent((Component)label4, new Rectangle(0, 0, 0, 0));
        oLayout.setResizePercent((Component)platformLabel, new Rectangle(0, 0, 0, 0));
        oLayout.setResizePercent((Component)label5, new Rectangle(0, 0, 0, 0));
        oLayout.setResizePercent((Component)operatingsystemLabel, new Rectangle(0,
            0, 0, 0));
        oLayout.setResizePercent((Component)label6, new Rectangle(0, 0, 0, 0));
        oLayout.setResizePercent((Component)buildoptionLabel, new Rectangle(0, 0,
            0, 0));
        oLayout.setResizePercent((Component)label7, new Rectangle(0, 0, 0, 0));
        oLayout.setResizePercent((Component)builddateLabel, new Rectangle(0, 0, 0,
            0));
        oLayout.setResizePercent((Component)jlabel1, new Rectangle(0, 0, 0, 0));
        // Always true when reached; failures show up as exceptions rather than a false result.
        return result;
    }

    /**
     * Wraps an old-style Event in the PowerJ AWTEvent and passes it on, which compiles only
     * because that type is a java.awt.AWTEvent. It always returns false, whatever processing did.
     */
    private boolean defaultHandleEvent(Event event)
    {
        defaultProcessEvent(new AWTEvent(event));
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent event)
    {
        // Calls the superclass directly. Calling this class's processEvent here would recurse,
        // since that override delegates back to this method.
        super.processEvent(event);
    }

    public synchronized boolean destroy()
    {
        // Casting through Object lets the instanceof check compile whatever GOJPage's hierarchy
        // is. A Window is disposed; any other component has its native peer detached with
        // removeNotify.
        if((Object)this instanceof Window)
            ((Window)(Object)this).dispose();
        else
            removeNotify();
        // For the main form the process exits with status 0, so the return below is reached only
        // for other pages.
        if(isMainForm())
        {
            // Garbage collection and finalization are requested before exit; the JVM treats both
            // as requests, not guarantees.
            System.gc();
            System.runFinalization();
            System.exit(0);
        }
        return true;
    }

    public boolean isMainForm()
    {
        return __mainForm;
    }

    /**
     * Every event is routed to the superclass unchanged through defaultProcessEvent.
     * Event-specific handling can be added here without touching that path.
     */
    public void processEvent(java.awt.AWTEvent event)
    {
        defaultProcessEvent(event);
    }

    /**
     * Marks whether destroy should terminate the JVM. It can be called at any time before destroy.
     */
    public void setMainForm(boolean mainForm)
    {
        __mainForm = mainForm;
    }

    /**
     * Accepts its arguments and does nothing.
     */
    private void unhandledEvent(String className, String extendsName, Object event){}

}
