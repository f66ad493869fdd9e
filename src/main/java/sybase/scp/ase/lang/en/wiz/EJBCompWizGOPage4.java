/*
 * Builds a fixed-layout wizard page with a single labelled "Component Name" text field and a blank
 * bold label in a left-hand column. The constructor runs create and createTheForm, which set the
 * font, add the three children and place each one in dialog units through DUPositionComponent and
 * DURectangle. Events go straight to the superclass. destroy releases the page and exits the JVM
 * when __mainForm is set.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBCompWizGOPage4 extends GOJPage
{
    /**
     * When true, destroy ends the process.
     */
    protected boolean __mainForm = false;

    public JLabel jlabel_1 = new JLabel();
    public JTextField componentName = new JTextField();
    public JLabel jlabel1 = new JLabel();

    /**
     * Exceptions from create are printed and swallowed, leaving a possibly partial page.
     */
    public EJBCompWizGOPage4()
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
        Rectangle rec = DURectangle(xFont, yFont, widthFont, heightFont);

        // Only children are moved by the border insets; the page keeps its own origin.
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
        
        // Integer division truncates the average letter width, for example 390 pixels over 52
        // letters gives 7 rather than 7.5.
        double nHorzGFactor = metrics != null ? metrics.stringWidth(sDefChars) / sDefChars.length() : 0;
        // With no metrics both factors are 0 and every rectangle comes out empty.
        double nVertGFactor = metrics != null ? metrics.getHeight() / 2.0 : 0;

        // With factors 7 and 7.5, componentName at 112, 24, 176, 10 becomes 196, 45, 308, 19
        // pixels after rounding.
        return new Rectangle((int)Math.round((nHorzGFactor * xFont) / 4),
                            (int)Math.round((nVertGFactor * yFont) / 4),
                            (int)Math.round((nHorzGFactor * widthFont) / 4),
                            (int)Math.round((nVertGFactor * heightFont) / 4));    
    }

    public boolean create() throws Exception 
    {
        boolean success = false;
        success = createTheForm();

        return success;
    }

    private boolean createTheForm() throws Exception
    {
        // Set before any positioning, because DURectangle measures the page's current font.
        Font initialFont = new Font("Dialog", Font.PLAIN, 12);
        this.setFont(initialFont);
        boolean success = true;
        // Cloned once, so every child uses the same border offset.
        Insets insets = (Insets)this.getInsets().clone();
        this.setBackground(java.awt.Color.lightGray);
        this.setForeground(java.awt.Color.black);
        // With the layout manager removed, the computed bounds are final.
        this.setLayout(null);

        this.add(jlabel_1);
        this.add(componentName);
        this.add(jlabel1);

        // A 343 by 124 dialog-unit page, slightly smaller than the three-field page.
        DUPositionComponent(this, 0, 0, 343, 124, insets);


        try
        {
            // The label is 14 dialog units tall and ends at y=24, where the field begins.
            DUPositionComponent(jlabel_1, 112, 10, 133, 14, insets);

            jlabel_1.setText("Component Name");
            jlabel_1.setDisplayedMnemonic('C');

            jlabel_1.setVerticalAlignment(JLabel.CENTER);
            jlabel_1.setHorizontalAlignment(JLabel.LEFT);
            jlabel_1.setVerticalTextPosition(JLabel.CENTER);
            jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
            // Makes the 'C' mnemonic move focus into componentName.
            jlabel_1.setLabelFor(componentName);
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
            DUPositionComponent(componentName, 112, 24, 176, 10, insets);

            componentName.setHorizontalAlignment(JTextField.LEFT);
            componentName.setOpaque(true);
            componentName.setFont(initialFont);
            componentName.setBackground(java.awt.Color.white);
            componentName.setForeground(java.awt.Color.black);
            componentName.setEnabled(true);
            componentName.setVisible(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            // Occupies x 5 to 101 on the left, clear of the controls at x=112; no text is set
            // here.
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


        // Always true; failures inside are caught and printed.
        return success;
    }

    private boolean defaultHandleEvent(Event evt)
    {
        // Converts an old-style Event and passes it on, always returning false to mark it
        // unhandled.
        defaultProcessEvent(new AWTEvent(evt));
        return false;
    }

    private void unhandledEvent(String eventString, String componentString, Object target)
    {
    }

    private void defaultProcessEvent(java.awt.AWTEvent evt)
    {
        super.processEvent(evt);
    }


    public void processEvent(java.awt.AWTEvent evt)
    {
        // Delegates so the inherited event dispatch still runs.
        defaultProcessEvent(evt);
    }


    public synchronized boolean destroy()
    {
        // The Object cast lets the Window check compile; windows are disposed, other components
        // only drop their native peer.
        if (((Object)this) instanceof Window)
        {
            ((Window)(Object)this).dispose();
        }
        else
        {
            removeNotify();
        }

        // A main form exits the JVM with status 0, so true is returned only for non-main pages.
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

    public void setMainForm(boolean mainForm)
    {
        this.__mainForm = mainForm;
    }
}
