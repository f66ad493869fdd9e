/*
 * Builds a fixed-layout wizard page with three labelled text fields (home interface, bean class
 * name, primary key class), two Browse buttons, and a blank bold label in a left-hand column. The
 * constructor runs create, which runs createTheForm. That method sets the font, then adds the
 * children and places each one through DUPositionComponent. DUPositionComponent uses DURectangle
 * to turn dialog-unit coordinates into pixels from the current font's metrics. The page forwards
 * events straight to its superclass, and destroy tears it down and exits the JVM when __mainForm
 * is set.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBCompWizGOPage3 extends GOJPage
{
    /**
     * Read only by isMainForm; when true, destroy ends the whole process instead of just releasing
     * this page.
     */
    protected boolean __mainForm = false;

    public JLabel jlabel_1 = new JLabel();
    public JTextField hmeInterface = new JTextField();
    public JButton browse_homeInterface = new JButton();
    public JLabel jlabel_2 = new JLabel();
    public JTextField beanClassName = new JTextField();
    public JLabel jlabel_3 = new JLabel();
    public JTextField primaryKeyClass = new JTextField();
    public JButton browse_primaryKeyClass = new JButton();
    public JLabel jlabel1 = new JLabel();

    /**
     * Any exception from create is printed to stderr and swallowed, so the object can exist with
     * only some of its controls configured.
     */
    public EJBCompWizGOPage3()
    {
        try
        { 
            create();
            
        }
        catch (Exception e)
        {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }

    // Places a component using dialog units; children are offset by the container insets
    public void DUPositionComponent(Component comp, int xFont, int yFont, int widthFont, int heightFont, Insets insets)
    {
        // The rectangle is built from the font active at call time, so the font must be set before
        // the first call.
        Rectangle rec = DURectangle(xFont, yFont, widthFont, heightFont);

        // The page itself is placed at its raw origin; only children are shifted inside the
        // border.
        if(comp != this && insets != null)
        {
            rec.x += insets.left;
            rec.y += insets.top;
        }

        comp.setBounds(rec);
    }

    // Converts dialog units (quarter of the average char width, quarter of half the font height) to pixels
    public Rectangle DURectangle(int xFont, int yFont, int widthFont, int heightFont)
    {
        String sDefChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"; 
        Font fFont = this.getFont();
        FontMetrics metrics = this.getFontMetrics(fFont);
        
        // stringWidth over length is integer division, so the average width is truncated before it
        // becomes a double; for example 364 pixels over 52 letters gives 7.
        double nHorzGFactor = metrics != null ? metrics.stringWidth(sDefChars) / sDefChars.length() : 0;
        // If metrics is null both factors are 0 and every converted rectangle collapses to
        // 0,0,0,0.
        double nVertGFactor = metrics != null ? metrics.getHeight() / 2.0 : 0;

        // With a horizontal factor of 7 and a vertical factor of 7.5 (height 15), hmeInterface at
        // x=112, y=19 maps to 7*112/4=196 and round(7.5*19/4)=round(35.625)=36 pixels.
        return new Rectangle((int)Math.round((nHorzGFactor * xFont) / 4),
                            (int)Math.round((nVertGFactor * yFont) / 4),
                            (int)Math.round((nHorzGFactor * widthFont) / 4),
                            (int)Math.round((nVertGFactor * heightFont) / 4));    
    }

    /**
     * Returns whatever createTheForm reports; exceptions it throws propagate to the constructor.
     */
    public boolean create() throws Exception 
    {
        boolean success = false;
        success = createTheForm();

        return success;
    }

    private boolean createTheForm() throws Exception
    {
        // Set first so that every later DURectangle call measures this Dialog 12 font.
        Font initialFont = new Font("Dialog", Font.PLAIN, 12);
        this.setFont(initialFont);
        boolean success = true;
        // Captured once before the page's own bounds change, so every child is offset by the same
        // left and top border.
        Insets insets = (Insets)this.getInsets().clone();
        this.setBackground(java.awt.Color.lightGray);
        this.setForeground(java.awt.Color.black);
        // With no layout manager, the setBounds calls in DUPositionComponent are the final
        // positions.
        this.setLayout(null);

        this.add(jlabel_1);
        this.add(hmeInterface);
        this.add(browse_homeInterface);
        this.add(jlabel_2);
        this.add(beanClassName);
        this.add(jlabel_3);
        this.add(primaryKeyClass);
        this.add(browse_primaryKeyClass);
        this.add(jlabel1);

        // Sizes the page to 345 by 125 dialog units; with the example factors above that is about
        // 604 by 234 pixels.
        DUPositionComponent(this, 0, 0, 345, 125, insets);


        // Each control is set up in its own try block, so a failure on one prints a trace and the
        // rest are still configured.
        try
        {
            // Labels sit at x=112 and their fields 14 dialog units lower, in rows starting at y=5,
            // 38 and 72.
            DUPositionComponent(jlabel_1, 112, 5, 85, 10, insets);

            jlabel_1.setText("Home Interface");
            jlabel_1.setDisplayedMnemonic('H');

            jlabel_1.setVerticalAlignment(JLabel.CENTER);
            jlabel_1.setHorizontalAlignment(JLabel.LEFT);
            jlabel_1.setVerticalTextPosition(JLabel.CENTER);
            jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
            // Ties the 'H' mnemonic to hmeInterface, so the shortcut moves focus to that field
            // rather than to the label.
            jlabel_1.setLabelFor(hmeInterface);
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(initialFont);
            jlabel_1.setBackground(new java.awt.Color(204, 204, 204));
            jlabel_1.setForeground(java.awt.Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            DUPositionComponent(hmeInterface, 112, 19, 144, 10, insets);

            hmeInterface.setHorizontalAlignment(JTextField.LEFT);
            hmeInterface.setOpaque(true);
            hmeInterface.setFont(initialFont);
            hmeInterface.setBackground(java.awt.Color.white);
            hmeInterface.setForeground(java.awt.Color.black);
            hmeInterface.setEnabled(true);
            hmeInterface.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            // The field spans x 112 to 256, so the button at 261 leaves a 5 dialog unit gap; it is
            // one unit taller than the field.
            DUPositionComponent(browse_homeInterface, 261, 19, 64, 11, insets);

            browse_homeInterface.setHorizontalAlignment(JButton.CENTER);
            browse_homeInterface.setText("Browse");
            browse_homeInterface.setVerticalAlignment(JButton.CENTER);
            browse_homeInterface.setHorizontalAlignment(JButton.CENTER);
            browse_homeInterface.setVerticalTextPosition(JButton.CENTER);
            browse_homeInterface.setHorizontalTextPosition(JButton.RIGHT);
            // This button has 'B' and the second Browse button uses 'r', so the two identically
            // labelled buttons get different shortcuts.
            browse_homeInterface.setMnemonic('B');
            browse_homeInterface.setMargin(new Insets(2, 14, 2, 14));

            browse_homeInterface.setOpaque(true);
            browse_homeInterface.setFont(new Font("Dialog", Font.BOLD, 12));
            browse_homeInterface.setBackground(new java.awt.Color(204, 204, 204));
            browse_homeInterface.setForeground(java.awt.Color.black);
            browse_homeInterface.setEnabled(true);
            browse_homeInterface.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            DUPositionComponent(jlabel_2, 112, 38, 107, 10, insets);

            jlabel_2.setText("Bean Class Name");
            jlabel_2.setDisplayedMnemonic('C');

            jlabel_2.setVerticalAlignment(JLabel.CENTER);
            jlabel_2.setHorizontalAlignment(JLabel.LEFT);
            jlabel_2.setVerticalTextPosition(JLabel.CENTER);
            jlabel_2.setHorizontalTextPosition(JLabel.RIGHT);
            jlabel_2.setLabelFor(beanClassName);
            jlabel_2.setOpaque(false);
            jlabel_2.setFont(initialFont);
            jlabel_2.setBackground(new java.awt.Color(204, 204, 204));
            jlabel_2.setForeground(java.awt.Color.black);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            DUPositionComponent(beanClassName, 112, 53, 144, 10, insets);

            beanClassName.setHorizontalAlignment(JTextField.LEFT);
            beanClassName.setOpaque(true);
            beanClassName.setFont(initialFont);
            beanClassName.setBackground(java.awt.Color.white);
            beanClassName.setForeground(java.awt.Color.black);
            beanClassName.setEnabled(true);
            beanClassName.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            DUPositionComponent(jlabel_3, 112, 72, 112, 10, insets);

            jlabel_3.setText("Primary key class");
            jlabel_3.setDisplayedMnemonic('P');

            jlabel_3.setVerticalAlignment(JLabel.CENTER);
            jlabel_3.setHorizontalAlignment(JLabel.LEFT);
            jlabel_3.setVerticalTextPosition(JLabel.CENTER);
            jlabel_3.setHorizontalTextPosition(JLabel.RIGHT);
            jlabel_3.setLabelFor(primaryKeyClass);
            jlabel_3.setOpaque(false);
            jlabel_3.setFont(initialFont);
            jlabel_3.setBackground(new java.awt.Color(204, 204, 204));
            jlabel_3.setForeground(java.awt.Color.black);
            jlabel_3.setEnabled(true);
            jlabel_3.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            DUPositionComponent(primaryKeyClass, 112, 86, 144, 10, insets);

            primaryKeyClass.setHorizontalAlignment(JTextField.LEFT);
            primaryKeyClass.setOpaque(true);
            primaryKeyClass.setFont(initialFont);
            primaryKeyClass.setBackground(java.awt.Color.white);
            primaryKeyClass.setForeground(java.awt.Color.black);
            primaryKeyClass.setEnabled(true);
            primaryKeyClass.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            DUPositionComponent(browse_primaryKeyClass, 261, 86, 64, 11, insets);

            browse_primaryKeyClass.setHorizontalAlignment(JButton.CENTER);
            browse_primaryKeyClass.setText("Browse");
            browse_primaryKeyClass.setVerticalAlignment(JButton.CENTER);
            browse_primaryKeyClass.setHorizontalAlignment(JButton.CENTER);
            browse_primaryKeyClass.setVerticalTextPosition(JButton.CENTER);
            browse_primaryKeyClass.setHorizontalTextPosition(JButton.RIGHT);
            browse_primaryKeyClass.setMnemonic('r');
            browse_primaryKeyClass.setMargin(new Insets(2, 14, 2, 14));

            browse_primaryKeyClass.setOpaque(true);
            browse_primaryKeyClass.setFont(new Font("Dialog", Font.BOLD, 12));
            browse_primaryKeyClass.setBackground(new java.awt.Color(204, 204, 204));
            browse_primaryKeyClass.setForeground(java.awt.Color.black);
            browse_primaryKeyClass.setEnabled(true);
            browse_primaryKeyClass.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            // Fills the left strip from x=5 to 101 and nearly the full page height, clear of the
            // controls that start at x=112; no text is set here.
            DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);

            jlabel1.setVerticalAlignment(JLabel.CENTER);
            jlabel1.setHorizontalAlignment(JLabel.LEFT);
            jlabel1.setVerticalTextPosition(JLabel.CENTER);
            jlabel1.setHorizontalTextPosition(JLabel.RIGHT);
            jlabel1.setOpaque(false);
            jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
            jlabel1.setBackground(new java.awt.Color(204, 204, 204));
            jlabel1.setForeground(new java.awt.Color(102, 102, 153));
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        // Always true, because every exception inside is caught above.
        return success;
    }

    /**
     * Wraps an old-style Event in the AWTEvent class from the imported event package and routes it
     * through the normal processing path, always reporting it as not handled.
     */
    private boolean defaultHandleEvent(Event evt)
    {
        defaultProcessEvent(new AWTEvent(evt));
        return false;
    }

    private void unhandledEvent(String eventString, String componentString, Object target)
    {
    }

    private void defaultProcessEvent(java.awt.AWTEvent evt)
    {
        // Hands the event to the superclass so its standard dispatch still runs.
        super.processEvent(evt);
    }


    /**
     * Overrides processEvent only to delegate, which keeps every event on the inherited path.
     */
    public void processEvent(java.awt.AWTEvent evt)
    {
        defaultProcessEvent(evt);
    }


    /**
     * Synchronized so two concurrent teardown calls do not interleave.
     */
    public synchronized boolean destroy()
    {
        // The cast through Object lets the instanceof check compile whatever the declared
        // superclass is; a Window is disposed, while anything else only drops its native peer.
        if (((Object)this) instanceof Window)
        {
            ((Window)(Object)this).dispose();
        }
        else
        {
            removeNotify();
        }

        // When this is the main form, the JVM exits with status 0 after a collection and
        // finalization pass, so the return below is reached only for non-main pages.
        if (this.isMainForm())
        {
            System.gc();
            System.runFinalization();
            System.exit(0);
        }

        return true;
    }

    public boolean isMainForm()
    {
        return this.__mainForm;
    }

    /**
     * Must be set before destroy is called for it to decide whether the process exits.
     */
    public void setMainForm(boolean mainForm)
    {
        this.__mainForm = mainForm;
    }
}
