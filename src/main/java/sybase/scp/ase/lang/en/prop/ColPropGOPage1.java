package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

/**
 Property page showing a column's name, type, creator, table and datatype details.
*/
public class ColPropGOPage1 extends sybase.scf.go.GOJPage {
    /**
    * If true, indicates that this component is the main form for this application.
    */
    protected boolean __mainForm = false;

    public javax.swing.JSeparator jsep_1 = new javax.swing.JSeparator();
    public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
    public javax.swing.JTextField jtextColName = new javax.swing.JTextField();
    public javax.swing.JLabel lblType = new javax.swing.JLabel();
    public javax.swing.JLabel jlabel_1 = new javax.swing.JLabel();
    public javax.swing.JLabel jlabel_2 = new javax.swing.JLabel();
    public javax.swing.JSeparator jsep_2 = new javax.swing.JSeparator();
    public javax.swing.JLabel jlabel_3 = new javax.swing.JLabel();
    public javax.swing.JLabel jlabel_4 = new javax.swing.JLabel();
    public javax.swing.JLabel jlabel_5 = new javax.swing.JLabel();
    public javax.swing.JLabel jlabel_6 = new javax.swing.JLabel();
    public javax.swing.JLabel jType = new javax.swing.JLabel();
    public javax.swing.JLabel jCreator = new javax.swing.JLabel();
    public javax.swing.JLabel jTableName = new javax.swing.JLabel();
    public javax.swing.JLabel jAllowNull = new javax.swing.JLabel();
    public javax.swing.JLabel jDatatype = new javax.swing.JLabel();
    public javax.swing.JLabel jPrecision = new javax.swing.JLabel();
    public javax.swing.JLabel jScale = new javax.swing.JLabel();

    /**
     * ColPropGOPage1 Constructor.
     * Creates all controls of the form; errors are printed to System.err.
     */
    public ColPropGOPage1() {
        // Any exception from create is only printed, so the page is still constructed, possibly
        // with only some controls added or positioned.
        try {
            create();
        }
        catch (Exception exc) {

            System.err.println(exc.toString() + " " + exc.getMessage());
         }
    }

    /**
     * DUPositionComponent sets the bounds of the component.
     * Given a rectangle with size in DialogUnits,
     * converts the size from dialog units into pixels using the font of
     * this component and sets the bounds of the component.
     *
     * @param    comp    Component to position
     * @param    x   left x position
     * @param    y   top y position
     * @param    w   width
     * @param    h   height
     * @param    parentInsets  Insets of the parent, added to the position
     */
    public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets parentInsets)
    {
        // First convert rect from DialogUnits into pixels for this Component.
        Rectangle newbounds =
            DURectangle(x, y, w, h);

        // Shift by the parent's left and top insets, except when
        // positioning the parent control itself.
        if (comp != (Component) this
                && parentInsets != null) {
            // The insets are added only to child controls, so the form's own bounds stay at the
            // raw dialog-unit position.
            newbounds.x += parentInsets.left;
            newbounds.y += parentInsets.top;
        }

        // got a bounds, so move comp to that location
        comp.setBounds(newbounds);
    }
    /**
     * DURectangle
     * representing a rectangle in pixels, based (as a Dialog Unit) on the
     * font and font metrics of this component.
     *
     * A horizontal dialog unit is a quarter of the average character width,
     * a vertical dialog unit is a quarter of half the font height.
     *
     * @param    x   left x position
     * @param    y   top y position
     * @param    w   width
     * @param    h   height
     * @return   java.awt.Rectangle with values correct for current position.
     */
    public Rectangle DURectangle(int x, int y, int w, int h)
    {
        final String mystr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

        // The page's current font is measured, so every dialog-unit size depends on the font set
        // before this call. With no font metrics, fw and fh are zero and every rectangle collapses
        // to zero size at the origin.
        FontMetrics fm   = ((Component) this).getFontMetrics(((Component) this).getFont());
        // Integer division truncates the average character width to whole pixels before it becomes
        // a double; for example, a 364-pixel measurement of these 52 letters gives fw = 7, and 370
        // pixels would give 7 as well.
        double      fw   = (fm != null) ? (fm.stringWidth(mystr) / mystr.length()) : 0;
        // Unlike fw, this divides by 2.0, so fh keeps a half pixel; a font height of 15 gives fh =
        // 7.5.
        double      fh   = (fm != null) ? (fm.getHeight() / 2.0) : 0.0;

        // Each edge is value * unit / 4, then rounded. With fw = 7 and fh = 7.5, x = 69 becomes
        // 121 px, and a height of 14 becomes 26.25, rounded to 26 px.
        return new Rectangle((int)
                            Math.round(
                                (
                                    ((double) x * fw))
                                    / 4d),
                        (int)
                            Math.round(
                                (
                                    ((double) y * fh)
                                    / 4d)),
                        (int)
                            Math.round(
                                (
                                    ((double) w * fw)
                                    / 4d)),
                        (int)
                            Math.round(
                                (
                                    ((double) h * fh)
                                    / 4d))
                );
    }

    /**
    * Create form will just call createTheForm().  If createTheForm() returns false,
    * then create will return false.
    */
    public boolean create() throws Exception
    {
        boolean retval = true;

        // Because of short-circuit evaluation, createTheForm runs only while retval is still true;
        // since retval starts true, it always runs.
        retval = retval && createTheForm();

        return retval;
    }

    /**
    * Heres where the actual form contents will be loaded.
    */
    private boolean createTheForm() throws Exception
    {
        // Nothing in createTheForm sets retval to false, so it returns true unless an exception
        // escapes.
        boolean retval = true;

        // Form will use a resize-percent manager.
        ResizePercentLayout layoutMan = new ResizePercentLayout();

        // Default font for the controls.
        java.awt.Font newfont = new java.awt.Font("Dialog", 0, 12);
        // This must stay ahead of every DUPositionComponent call, because DURectangle measures
        // getFont(); moving it later would size the controls with a different font.
        setFont(newfont);

        // Get insets, needed for conversions inside.
        Insets theinsets = (Insets) getInsets().clone();

        // Set form specific colors.
        setBackground(new java.awt.Color(204, 204, 204));
        setForeground(java.awt.Color.black);

        // The layout manager is installed before any control is added, so each add registers the
        // control with it. The add order also fixes each control's index in the container.
        this.setLayout(layoutMan);
        this.add(jsep_1);
        this.add(jlabel1);
        this.add(jtextColName);
        this.add(lblType);
        this.add(jlabel_1);
        this.add(jlabel_2);
        this.add(jsep_2);
        this.add(jlabel_3);
        this.add(jlabel_4);
        this.add(jlabel_5);
        this.add(jlabel_6);
        this.add(jType);
        this.add(jCreator);
        this.add(jTableName);
        this.add(jAllowNull);
        this.add(jDatatype);
        this.add(jPrecision);
        this.add(jScale);

        // Set the form itself to its initial size and position.
         DUPositionComponent(this, 0, 0, 229, 184, theinsets);



        // Each control is set up in its own try block, so one that fails is logged and skipped
        // while the rest are still configured. It has already been added, so it stays in the
        // container with whatever state was reached.
        try {
        // A height of 1 dialog unit rounds to about 2 pixels when fh is 7.5; a zero height would
        // make the separator invisible.
        DUPositionComponent(jsep_1, 5, 35, 225, 1, theinsets);
        jsep_1.setOpaque(false);
        // Set background and foreground colors, font if these have been set.
        jsep_1.setFont(newfont);
        jsep_1.setBackground(java.awt.Color.white);
        jsep_1.setForeground(new java.awt.Color(102, 102, 153));

        jsep_1.setEnabled(true);
        jsep_1.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        // This label gets no text here and uses a bold font, unlike the other labels.
        DUPositionComponent(jlabel1, 11, 5, 37, 29, theinsets);
        jlabel1.setVerticalAlignment   (javax.swing.SwingConstants.CENTER);
        jlabel1.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
              jlabel1.setOpaque(false);
            // Set background and foreground colors, font if these have been set.
            jlabel1.setFont(new java.awt.Font("Dialog", 1, 12));
            jlabel1.setBackground(new java.awt.Color(204, 204, 204));
            jlabel1.setForeground(new java.awt.Color(102, 102, 153));

        jlabel1.setEnabled(true);
        jlabel1.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        DUPositionComponent(jtextColName, 69, 10, 133, 14, theinsets);
        jtextColName.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            // This is only the starting text; the field remains editable.
            jtextColName.setText("Column1");
            jtextColName.setOpaque(true);
            // Set background and foreground colors, font if these have been set.
            jtextColName.setFont(newfont);
            jtextColName.setBackground(java.awt.Color.white);
            jtextColName.setForeground(java.awt.Color.black);

        jtextColName.setEnabled(true);
        jtextColName.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        // Each row's label sits at x 11 and its value at x 69 on the same y, so both must move
        // together to stay aligned.
        DUPositionComponent(lblType, 11, 38, 53, 14, theinsets);
        lblType.setText("Type");
            lblType.setVerticalAlignment   (javax.swing.SwingConstants.CENTER);
            lblType.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            lblType.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            lblType.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
              lblType.setOpaque(false);
            // Set background and foreground colors, font if these have been set.
            lblType.setFont(newfont);
            lblType.setBackground(new java.awt.Color(204, 204, 204));
            lblType.setForeground(java.awt.Color.black);

        lblType.setEnabled(true);
        lblType.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        DUPositionComponent(jlabel_1, 11, 58, 53, 14, theinsets);
        jlabel_1.setText("Creator");
            jlabel_1.setVerticalAlignment   (javax.swing.SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
              jlabel_1.setOpaque(false);
            // Set background and foreground colors, font if these have been set.
            jlabel_1.setFont(newfont);
            jlabel_1.setBackground(new java.awt.Color(204, 204, 204));
            jlabel_1.setForeground(java.awt.Color.black);

        jlabel_1.setEnabled(true);
        jlabel_1.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        DUPositionComponent(jlabel_2, 11, 77, 53, 14, theinsets);
        jlabel_2.setText("Table");
            jlabel_2.setVerticalAlignment   (javax.swing.SwingConstants.CENTER);
            jlabel_2.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            jlabel_2.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel_2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
              jlabel_2.setOpaque(false);
            // Set background and foreground colors, font if these have been set.
            jlabel_2.setFont(newfont);
            jlabel_2.setBackground(new java.awt.Color(204, 204, 204));
            jlabel_2.setForeground(java.awt.Color.black);

        jlabel_2.setEnabled(true);
        jlabel_2.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        DUPositionComponent(jsep_2, 5, 96, 225, 1, theinsets);
        jsep_2.setOpaque(false);
        // Set background and foreground colors, font if these have been set.
        jsep_2.setFont(newfont);
        jsep_2.setBackground(java.awt.Color.white);
        jsep_2.setForeground(new java.awt.Color(102, 102, 153));

        jsep_2.setEnabled(true);
        jsep_2.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        DUPositionComponent(jlabel_3, 11, 101, 53, 14, theinsets);
        jlabel_3.setText("Allows Null");
            jlabel_3.setVerticalAlignment   (javax.swing.SwingConstants.CENTER);
            jlabel_3.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            jlabel_3.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel_3.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
              jlabel_3.setOpaque(false);
            // Set background and foreground colors, font if these have been set.
            jlabel_3.setFont(newfont);
            jlabel_3.setBackground(new java.awt.Color(204, 204, 204));
            jlabel_3.setForeground(java.awt.Color.black);

        jlabel_3.setEnabled(true);
        jlabel_3.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        DUPositionComponent(jlabel_4, 11, 120, 53, 14, theinsets);
        jlabel_4.setText("Datatype");
            jlabel_4.setVerticalAlignment   (javax.swing.SwingConstants.CENTER);
            jlabel_4.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            jlabel_4.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel_4.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
              jlabel_4.setOpaque(false);
            // Set background and foreground colors, font if these have been set.
            jlabel_4.setFont(newfont);
            jlabel_4.setBackground(new java.awt.Color(204, 204, 204));
            jlabel_4.setForeground(java.awt.Color.black);

        jlabel_4.setEnabled(true);
        jlabel_4.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        DUPositionComponent(jlabel_5, 11, 139, 53, 14, theinsets);
        jlabel_5.setText("Size/Precision");
            jlabel_5.setVerticalAlignment   (javax.swing.SwingConstants.CENTER);
            jlabel_5.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            jlabel_5.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel_5.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
              jlabel_5.setOpaque(false);
            // Set background and foreground colors, font if these have been set.
            jlabel_5.setFont(newfont);
            jlabel_5.setBackground(new java.awt.Color(204, 204, 204));
            jlabel_5.setForeground(java.awt.Color.black);

        jlabel_5.setEnabled(true);
        jlabel_5.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        DUPositionComponent(jlabel_6, 11, 159, 53, 14, theinsets);
        jlabel_6.setText("Scale");
            jlabel_6.setVerticalAlignment   (javax.swing.SwingConstants.CENTER);
            jlabel_6.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            jlabel_6.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jlabel_6.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
              jlabel_6.setOpaque(false);
            // Set background and foreground colors, font if these have been set.
            jlabel_6.setFont(newfont);
            jlabel_6.setBackground(new java.awt.Color(204, 204, 204));
            jlabel_6.setForeground(java.awt.Color.black);

        jlabel_6.setEnabled(true);
        jlabel_6.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        DUPositionComponent(jType, 69, 38, 133, 15, theinsets);
        jType.setText("Column");
            jType.setVerticalAlignment   (javax.swing.SwingConstants.CENTER);
            jType.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            jType.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jType.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
              jType.setOpaque(false);
            // Set background and foreground colors, font if these have been set.
            jType.setFont(newfont);
            jType.setBackground(new java.awt.Color(204, 204, 204));
            jType.setForeground(java.awt.Color.black);

        jType.setEnabled(true);
        jType.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        DUPositionComponent(jCreator, 69, 58, 133, 15, theinsets);
        jCreator.setText("dbo");
            jCreator.setVerticalAlignment   (javax.swing.SwingConstants.CENTER);
            jCreator.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            jCreator.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jCreator.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
              jCreator.setOpaque(false);
            // Set background and foreground colors, font if these have been set.
            jCreator.setFont(newfont);
            jCreator.setBackground(new java.awt.Color(204, 204, 204));
            jCreator.setForeground(java.awt.Color.black);

        jCreator.setEnabled(true);
        jCreator.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        // No text is set here, so the table name starts empty.
        DUPositionComponent(jTableName, 69, 77, 133, 15, theinsets);
        jTableName.setVerticalAlignment   (javax.swing.SwingConstants.CENTER);
        jTableName.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            jTableName.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jTableName.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
              jTableName.setOpaque(false);
            // Set background and foreground colors, font if these have been set.
            jTableName.setFont(newfont);
            jTableName.setBackground(new java.awt.Color(204, 204, 204));
            jTableName.setForeground(java.awt.Color.black);

        jTableName.setEnabled(true);
        jTableName.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        DUPositionComponent(jAllowNull, 69, 101, 133, 15, theinsets);
        jAllowNull.setText("No");
            jAllowNull.setVerticalAlignment   (javax.swing.SwingConstants.CENTER);
            jAllowNull.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            jAllowNull.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jAllowNull.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
              jAllowNull.setOpaque(false);
            // Set background and foreground colors, font if these have been set.
            jAllowNull.setFont(newfont);
            jAllowNull.setBackground(new java.awt.Color(204, 204, 204));
            jAllowNull.setForeground(java.awt.Color.black);

        jAllowNull.setEnabled(true);
        jAllowNull.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        DUPositionComponent(jDatatype, 69, 120, 133, 15, theinsets);
        jDatatype.setText("varchar");
            jDatatype.setVerticalAlignment   (javax.swing.SwingConstants.CENTER);
            jDatatype.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            jDatatype.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jDatatype.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
              jDatatype.setOpaque(false);
            // Set background and foreground colors, font if these have been set.
            jDatatype.setFont(newfont);
            jDatatype.setBackground(new java.awt.Color(204, 204, 204));
            jDatatype.setForeground(java.awt.Color.black);

        jDatatype.setEnabled(true);
        jDatatype.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        DUPositionComponent(jPrecision, 69, 139, 133, 15, theinsets);
        // Size/Precision and Scale both start with the same placeholder text.
        jPrecision.setText("255");
            jPrecision.setVerticalAlignment   (javax.swing.SwingConstants.CENTER);
            jPrecision.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            jPrecision.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jPrecision.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
              jPrecision.setOpaque(false);
            // Set background and foreground colors, font if these have been set.
            jPrecision.setFont(newfont);
            jPrecision.setBackground(new java.awt.Color(204, 204, 204));
            jPrecision.setForeground(java.awt.Color.black);

        jPrecision.setEnabled(true);
        jPrecision.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        try {
        DUPositionComponent(jScale, 69, 159, 133, 15, theinsets);
        jScale.setText("255");
            jScale.setVerticalAlignment   (javax.swing.SwingConstants.CENTER);
            jScale.setHorizontalAlignment (javax.swing.SwingConstants.LEFT);
            jScale.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
            jScale.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
              jScale.setOpaque(false);
            // Set background and foreground colors, font if these have been set.
            jScale.setFont(newfont);
            jScale.setBackground(new java.awt.Color(204, 204, 204));
            jScale.setForeground(java.awt.Color.black);

        jScale.setEnabled(true);
        jScale.setVisible (true);
        }
        catch(Exception exc) { exc.printStackTrace();}


        // Now that the controls are created, set all resize percents
        // to zero, so no control moves or resizes with the parent container.
        layoutMan.setResizePercent(jsep_1, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jlabel1, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jtextColName, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(lblType, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jlabel_1, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jlabel_2, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jsep_2, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jlabel_3, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jlabel_4, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jlabel_5, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jlabel_6, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jType, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jCreator, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jTableName, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jAllowNull, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jDatatype, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jPrecision, new java.awt.Rectangle(0, 0, 0, 0));
      layoutMan.setResizePercent(jScale, new java.awt.Rectangle(0, 0, 0, 0));

        return retval;
    }

    /**
    * Wraps an old-style event and passes it to the default event processing.
    */
    private boolean defaultHandleEvent(Event evt) {
        // The old-style Event is wrapped and sent through the same path as processEvent.
        defaultProcessEvent(new AWTEvent(evt));
        // This always returns false, whatever the processing did.
        return false;
    }

    /**
    * Passes the event to the superclass's event processing.
    */
    private void defaultProcessEvent(java.awt.AWTEvent evt) {
        // Calling super here, rather than processEvent, keeps the override from calling itself
        // again.
        super.processEvent(evt);
    }

    /**
    * Unhandled events will end up here.
    */
    private void unhandledEvent(String fieldName, String eventName, Object evt) {

    }

    /**
    * Disposes of this form; the application itself will
    * exit if it's the mainForm for the application.
    */
    public synchronized boolean destroy()
    {
        // Destroy the window, making it dispose of it's components and resources.
        if ((Object) this instanceof java.awt.Window) {
            ((Window) (Object) this).dispose();
        } else {
            ((Component) this).removeNotify();
        }

        // If this was main form, exit the application
        if (isMainForm()) {
            // The collector and finalizers run before exit, only when this page is the main form.
            System.gc();
            System.runFinalization();
            // System.exit does not return, so only a page that is not the main form reaches return
            // true.
            System.exit(0);
        }

            // This is always true once the page has been disposed or detached.
            return true;
    }

    /**
    * Check to see if this is main form.
    *
    * @returns	true/false	Whether or not this is main form
    */
    public boolean isMainForm() {
        return __mainForm;
    }

    /**
     * Intercept default windows system events here...
     *
     * @param		evt		java.awt.AWTEvent to process
     */
    public void processEvent(java.awt.AWTEvent evt) {
        // Every event goes to the superclass unchanged; custom handling would go before this call.
        defaultProcessEvent(evt);
    }

    /**
    * Set main form to flag true or false.
    * If it's mainForm, then when it's destroyed it quits the application.
    *
    * @param		new_flag		New value for the mainForm flag.
    */
    public void setMainForm(boolean new_flag) {
        // __mainForm starts false, so destroy ends the application only after this has been called
        // with true.
        __mainForm = new_flag;
    }
}
