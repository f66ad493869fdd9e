/*
 * Builds a fixed-layout Swing page that shows a trigger's name, type, creator, table, trigger
 * type, enabled state and creation date, plus a Dependencies button. The constructor calls create,
 * which sets the page font, adds seventeen child components and places each one in dialog units
 * through DUPositionComponent, which uses DURectangle to turn those units into pixels from the
 * current font. The font must therefore be set before any positioning. After positioning, every
 * child is registered with the ResizePercentLayout. Events pass through processEvent to the
 * superclass, and destroy tears the page down and exits the JVM only when the main-form flag is
 * set.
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

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * General property page for a trigger.
 */
public class TrigPropGOPage1 extends GOJPage
{
    /**
     * Read by isMainForm and changed only by setMainForm; it starts false, so destroy does not
     * exit unless setMainForm(true) was called first.
     */
    protected boolean __mainForm = false;
	public JSeparator jsep_1 = new JSeparator();
	public JLabel jlabel1 = new JLabel();
	public JTextField jtextTriggerName = new JTextField();
	public JLabel lblType = new JLabel();
	public JLabel jlabel_1 = new JLabel();
	public JLabel jlabel_2 = new JLabel();
	public JLabel jType = new JLabel();
	public JLabel jCreator = new JLabel();
	public JLabel jTableName = new JLabel();
	public JLabel jlabel_3 = new JLabel();
	public JLabel jTriggerType = new JLabel();
	public JLabel jlabel_5 = new JLabel();
	public JLabel jEnabled = new JLabel();
	public JSeparator jsep_2 = new JSeparator();
	public JLabel jlabel_7 = new JLabel();
	public JButton jcbDependencies = new JButton();
	public JLabel jCreationDate = new JLabel();
/**
 * Builds the whole page; any exception thrown by create is printed and swallowed, so the object is
 * still constructed even if only part of the layout was finished.
 */
public TrigPropGOPage1 ()
{
    super();

    // The try only catches failures outside the per-component blocks in createTheForm, because
    // each of those blocks catches and prints its own exceptions.
    try
    {
        create();
    }
    catch (Exception e)
    {
            System.err.println (e.toString() + " " + e.getMessage());
    }
}
/**
	Inputs:
		cp - the component to set the position.
		nLeft, nTop - the location relative to the parent's upper-left corner.
		nWidth, nHeight - the width and height of the component WHEN A DLU of 4 units
			is used
		insets - the insets that are used on the individual component positioning.
 */
public void DUPositionComponent
(
    Component cp, int nLeft, int nTop, int nWidth, int nHeight,
    Insets insets
)
{
    // The rectangle comes back in pixels relative to the parent's top-left corner, before any
    // inset is added.
    Rectangle rcPosition = DURectangle (nLeft, nTop, nWidth, nHeight);
    // When the page positions itself, its own insets are not added, so the page keeps the exact
    // origin that was asked for.
    if (cp != this && insets != null)
    {
            // child components are offset by the container insets
            rcPosition.x += insets.left;
            rcPosition.y += insets.top;
    }
    // Sets location and size in one call; the final layout pass may still change them through
    // ResizePercentLayout.
    cp.setBounds (rcPosition);
}
/**
	Converts dialog units into a pixel rectangle, based on the average
		character width and half the font height of the current font.
 */
public Rectangle DURectangle (int nLeft, int nTop, int nWidth, int nHeight)
{
    // Upper and lower case letters together give an average glyph width, so a dialog unit tracks
    // the font instead of a fixed pixel size.
    String sAlphaTest =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "abcdefghijklmnopqrstuvwxyz";
    // get the font metric
    FontMetrics fm =  this.getFontMetrics (this.getFont ());
    // The integer stringWidth is divided by the int length 52 before widening, so the average is
    // truncated to whole pixels; with no metrics, width and height are 0 and every result
    // rectangle is empty.
    double dLetterWidth =
                    fm != null
                        ? (fm.stringWidth (sAlphaTest) / sAlphaTest.length ())
                        : 0;
    double dLetterHeight = (fm != null) ? (fm.getHeight () / 2.0) : 0;

    // Each value is scaled by a quarter of the letter size. For example, with a width of 364
    // (average 7) and a height of 15 (7.5), the name field at 67,10,133,14 becomes x 117, y 19,
    // width 233 and height 26 after rounding.
    return new Rectangle
            (
                    (int) Math.round ((dLetterWidth * nLeft) / 4), 					(int) Math.round
                    ((dLetterHeight * nTop) / 4),
                    (int) Math.round ((dLetterWidth * nWidth) / 4),
                    (int) Math.round ((dLetterHeight * nHeight) / 4)
            );
}
/**
 * Public entry point that the constructor uses; it returns whatever createTheForm returns.
 */
public boolean create () throws Exception
{
        return createTheForm ();
}
private boolean createTheForm () throws Exception
{
        boolean bResult = true;

        // The font is set before any DUPositionComponent call because DURectangle measures
        // this.getFont(), and a later font change would not move components that are already
        // placed.
        Font f = new Font ("Dialog", Font.PLAIN, 12);
        this.setFont (f);
        // A copy of the insets is taken here, so every child below is offset by the same values
        // read at this point.
        Insets insets = (Insets) this.getInsets ().clone ();
        this.setBackground (new Color (204, 204, 204));
        this.setForeground (Color.black);
        ResizePercentLayout layout = new ResizePercentLayout ();
        this.setLayout (layout);
        // Children are added before they are positioned and before they are registered with the
        // layout, so the layout knows every component it is later given percentages for.
        this.add (jsep_1);
        this.add (jlabel1);
        this.add (jtextTriggerName);
        this.add (lblType);
        this.add (jlabel_1);
        this.add (jlabel_2);
        this.add (jType);
        this.add (jCreator);
        this.add (jTableName);
        this.add (jlabel_3);
        this.add (jTriggerType);
        this.add (jlabel_5);
        this.add (jEnabled);
        this.add (jsep_2);
        this.add (jlabel_7);
        this.add (jcbDependencies);
        this.add (jCreationDate);
        // Sizes the page itself to 229 by 198 dialog units at its own origin, without the inset
        // offset.
        DUPositionComponent (this, 0, 0, 229, 198, insets);
	// Each component is configured inside its own try block, so an exception in one block prints a
	// stack trace and the remaining components are still set up.
	try
	{ 
            DUPositionComponent (jsep_1, 5, 29, 225, 1, insets);
            jsep_1.setOpaque (false);
            jsep_1.setFont (f);
            jsep_1.setBackground (new Color (255, 255, 255));
            jsep_1.setForeground (new Color (102, 102, 153));
            jsep_1.setEnabled (true);
            jsep_1.setVisible (true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
            // This bold label is given no text in this method and is 29 units tall, overlapping
            // the separator placed at y 29.
            DUPositionComponent (jlabel1, 9, 4, 37, 29, insets);
            jlabel1.setVerticalAlignment (SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment (SwingConstants.LEFT);
            jlabel1.setVerticalTextPosition (SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition (SwingConstants.RIGHT);
            jlabel1.setOpaque (false);
            jlabel1.setFont (new Font ("Dialog", Font.BOLD, 12));
            jlabel1.setBackground (new Color (204, 204, 204));
            jlabel1.setForeground (new Color (102, 102, 153));
            jlabel1.setEnabled (true);
            jlabel1.setVisible (true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
            // The name field is the only editable input on the page; the others are labels and one
            // button.
            DUPositionComponent (jtextTriggerName, 67, 10, 133, 14, insets);
            jtextTriggerName.setHorizontalAlignment (SwingConstants.LEFT);
            // The texts set in this method are initial display values written at build time.
            jtextTriggerName.setText ("Trigger1");
            jtextTriggerName.setOpaque (true);
            jtextTriggerName.setFont (f);
            jtextTriggerName.setBackground (new Color (255, 255, 255));
            jtextTriggerName.setForeground (Color.black);
            jtextTriggerName.setEnabled (true);
            jtextTriggerName.setVisible (true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
            // The captions on the left sit at x 15 or 16 and are 53 units wide, and the value
            // labels start around x 67 to 75, which gives the page its two-column look.
            DUPositionComponent (lblType, 15, 38, 53, 14, insets);
            lblType.setText ("Type");
            lblType.setVerticalAlignment (SwingConstants.CENTER);
            lblType.setHorizontalAlignment (SwingConstants.LEFT);
            lblType.setVerticalTextPosition (SwingConstants.CENTER);
            lblType.setHorizontalTextPosition (SwingConstants.RIGHT);
            lblType.setOpaque (false);
            lblType.setFont (f);
            lblType.setBackground (new Color (204, 204, 204));
            lblType.setForeground (Color.black);
            lblType.setEnabled (true);
            lblType.setVisible (true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
            DUPositionComponent (jlabel_1, 15, 58, 53, 14, insets);
            jlabel_1.setText ("Creator");
            jlabel_1.setVerticalAlignment (SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment (SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition (SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition (SwingConstants.RIGHT);
            jlabel_1.setOpaque (false);
            jlabel_1.setFont (f);
            jlabel_1.setBackground (new Color (204, 204, 204));
            jlabel_1.setForeground (Color.black);
            jlabel_1.setEnabled (true);
            jlabel_1.setVisible (true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
		DUPositionComponent(jlabel_2, 15, 77, 53, 14, insets);
		jlabel_2.setText("Table");
		jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_2.setOpaque(false);
		jlabel_2.setFont(f);
		jlabel_2.setBackground(new Color(204, 204, 204));
		jlabel_2.setForeground(Color.black);
		jlabel_2.setEnabled(true);
		jlabel_2.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
		// This value label starts at x 69, while its neighbours below start at 73 or 75, so its
		// text lines up slightly further left.
		DUPositionComponent(jType, 69, 38, 137, 14, insets);
		jType.setText("Column");
		jType.setVerticalAlignment(SwingConstants.CENTER);
		jType.setHorizontalAlignment(SwingConstants.LEFT);
		jType.setVerticalTextPosition(SwingConstants.CENTER);
		jType.setHorizontalTextPosition(SwingConstants.RIGHT);
		jType.setOpaque(false);
		jType.setFont(f);
		jType.setBackground(new Color(204, 204, 204));
		jType.setForeground(Color.black);
		jType.setEnabled(true);
		jType.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
		DUPositionComponent(jCreator, 73, 58, 133, 15, insets);
		jCreator.setText("dbo");
		jCreator.setVerticalAlignment(SwingConstants.CENTER);
		jCreator.setHorizontalAlignment(SwingConstants.LEFT);
		jCreator.setVerticalTextPosition(SwingConstants.CENTER);
		jCreator.setHorizontalTextPosition(SwingConstants.RIGHT);
		jCreator.setOpaque(false);
		jCreator.setFont(f);
		jCreator.setBackground(new Color(204, 204, 204));
		jCreator.setForeground(Color.black);
		jCreator.setEnabled(true);
		jCreator.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
		// Unlike the other value labels, the table-name label is given no text here.
		DUPositionComponent(jTableName, 73, 77, 133, 15, insets);
		jTableName.setVerticalAlignment(SwingConstants.CENTER);
		jTableName.setHorizontalAlignment(SwingConstants.LEFT);
		jTableName.setVerticalTextPosition(SwingConstants.CENTER);
		jTableName.setHorizontalTextPosition(SwingConstants.RIGHT);
		jTableName.setOpaque(false);
		jTableName.setFont(f);
		jTableName.setBackground(new Color(204, 204, 204));
		jTableName.setForeground(Color.black);
		jTableName.setEnabled(true);
		jTableName.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
		DUPositionComponent(jlabel_3, 15, 95, 53, 14, insets);
		jlabel_3.setText("Trigger type");
		jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_3.setOpaque(false);
		jlabel_3.setFont(f);
		jlabel_3.setBackground(new Color(204, 204, 204));
		jlabel_3.setForeground(Color.black);
		jlabel_3.setEnabled(true);
		jlabel_3.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
		DUPositionComponent(jTriggerType, 73, 95, 133, 15, insets);
		jTriggerType.setText("INSERT");
		jTriggerType.setVerticalAlignment(SwingConstants.CENTER);
		jTriggerType.setHorizontalAlignment(SwingConstants.LEFT);
		jTriggerType.setVerticalTextPosition(SwingConstants.CENTER);
		jTriggerType.setHorizontalTextPosition(SwingConstants.RIGHT);
		jTriggerType.setOpaque(false);
		jTriggerType.setFont(f);
		jTriggerType.setBackground(new Color(204, 204, 204));
		jTriggerType.setForeground(Color.black);
		jTriggerType.setEnabled(true);
		jTriggerType.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
		DUPositionComponent(jlabel_5, 16, 115, 53, 14, insets);
		jlabel_5.setText("Enabled");
		jlabel_5.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_5.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_5.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_5.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_5.setOpaque(false);
		jlabel_5.setFont(f);
		jlabel_5.setBackground(new Color(204, 204, 204));
		jlabel_5.setForeground(Color.black);
		jlabel_5.setEnabled(true);
		jlabel_5.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
		DUPositionComponent(jEnabled, 75, 115, 133, 14, insets);
		jEnabled.setText("Yes");
		jEnabled.setVerticalAlignment(SwingConstants.CENTER);
		jEnabled.setHorizontalAlignment(SwingConstants.LEFT);
		jEnabled.setVerticalTextPosition(SwingConstants.CENTER);
		jEnabled.setHorizontalTextPosition(SwingConstants.RIGHT);
		jEnabled.setOpaque(false);
		jEnabled.setFont(f);
		jEnabled.setBackground(new Color(204, 204, 204));
		jEnabled.setForeground(Color.black);
		jEnabled.setEnabled(true);
		jEnabled.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
		// The second separator spans the same width as the first (225 units at x 5) and divides
		// the main properties from the creation date and button area.
		DUPositionComponent(jsep_2, 5, 134, 225, 1, insets);
		jsep_2.setOpaque(false);
		jsep_2.setFont(f);
		jsep_2.setBackground(new Color(255, 255, 255));
		jsep_2.setForeground(new Color(102, 102, 153));
		jsep_2.setEnabled(true);
		jsep_2.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
		DUPositionComponent(jlabel_7, 11, 139, 53, 14, insets);
		jlabel_7.setText("Creation Date");
		jlabel_7.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_7.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_7.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_7.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_7.setOpaque(false);
		jlabel_7.setFont(f);
		jlabel_7.setBackground(new Color(204, 204, 204));
		jlabel_7.setForeground(Color.black);
		jlabel_7.setEnabled(true);
		jlabel_7.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
		// The button sits at the lower right, starting at x 128, below the creation-date row.
		DUPositionComponent(jcbDependencies, 128, 154, 91, 14, insets);
		jcbDependencies.setHorizontalAlignment(SwingConstants.CENTER);
		jcbDependencies.setText("Dependencies");
		jcbDependencies.setVerticalAlignment(SwingConstants.CENTER);
		jcbDependencies.setHorizontalAlignment(SwingConstants.CENTER);
		jcbDependencies.setVerticalTextPosition(SwingConstants.CENTER);
		jcbDependencies.setHorizontalTextPosition(SwingConstants.RIGHT);
		// Alt+D activates the button from the keyboard, matching the D in its caption.
		jcbDependencies.setMnemonic('D');
		// The wide left and right margins give room around the bold caption inside the fixed
		// 91-unit width.
		jcbDependencies.setMargin(new Insets(2, 14, 2, 14));
		jcbDependencies.setOpaque(true);
		jcbDependencies.setFont(new Font("Dialog", Font.BOLD, 12));
		jcbDependencies.setBackground(new Color(204, 204, 204));
		jcbDependencies.setForeground(Color.black);
		jcbDependencies.setEnabled(true);
		jcbDependencies.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	try
	{ 
		// The creation-date value starts at x 69, to the right of its 53-unit caption at x 11.
		DUPositionComponent(jCreationDate, 69, 139, 133, 14, insets);
		jCreationDate.setText("Dec 14 1999");
		jCreationDate.setVerticalAlignment(SwingConstants.CENTER);
		jCreationDate.setHorizontalAlignment(SwingConstants.LEFT);
		jCreationDate.setVerticalTextPosition(SwingConstants.CENTER);
		jCreationDate.setHorizontalTextPosition(SwingConstants.RIGHT);
		jCreationDate.setOpaque(false);
		jCreationDate.setFont(f);
		jCreationDate.setBackground(new Color(204, 204, 204));
		jCreationDate.setForeground(Color.black);
		jCreationDate.setEnabled(true);
		jCreationDate.setVisible(true);
	}
	catch (Exception e)
	{
		e.printStackTrace ();
	}	
	// Each of the seventeen children is registered with the layout using an all-zero rectangle;
	// this is done after all the setBounds calls so the layout gets the positions computed above.
	layout.setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jtextTriggerName, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(lblType, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jType, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jCreator, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jTableName, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jTriggerType, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabel_5, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jEnabled, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jsep_2, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jlabel_7, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jcbDependencies, new Rectangle(0, 0, 0, 0));
	layout.setResizePercent(jCreationDate, new Rectangle(0, 0, 0, 0));
	// The result is true on every path that returns, because failures inside the component blocks
	// are caught there; only exceptions raised outside those blocks reach the caller.
	return bResult;
}
/**
 * Wraps a legacy AWT Event in the library's AWTEvent type and hands it to the superclass
 * processing; it always reports the event as not handled.
 */
private boolean defaultHandleEvent
(
	Event event
)
{
	defaultProcessEvent (new AWTEvent (event));
	return false;
}
// Passes the event on to the superclass handler.
private void defaultProcessEvent
(
	java.awt.AWTEvent event
)
{
	// Calls the superclass directly, not this class's processEvent override, so delegation from
	// that override cannot loop back here.
	super.processEvent (event);
}
/**
	Disposes this form if it is a window, otherwise removes it from its peer.
		If this is the main form, the application exits.
  */
public synchronized boolean destroy()
{
        // Casting to Object lets the instanceof test and the casts compile whatever the superclass
        // is; if the page is not a Window, removeNotify is called instead, which requires the page
        // to be a JComponent or the cast throws.
        if ((Object) this instanceof Window)
        {
                ((Window) ((Object) this)).dispose();
        }
        else
        {
                ((JComponent) ((Object) this)).removeNotify();
        }

        // Exiting happens only when this page was marked as the main form; garbage collection and
        // finalization are requested first, then the JVM stops with status 0.
        if (isMainForm ())
        {
                System.gc ();
                System.runFinalization ();
                System.exit (0);
        }
        // Reached only when the page is not the main form, since the other branch ends the JVM.
        return true;
}
/**  returns the flag to indicate this form is the main form. */
public boolean isMainForm()
{
	// Value last passed to setMainForm, or false if it was never called.
	return __mainForm;
}
public void processEvent
(
	java.awt.AWTEvent event
)
{
	// Overrides the component's event processing and hands every event straight to the superclass
	// through defaultProcessEvent.
	defaultProcessEvent (event);
}
/**  set the boolean to indicate this is the main form */
public void setMainForm(boolean b)
{
	// Decides whether a later destroy call shuts down the JVM.
	__mainForm = b;
}
/**
 * The body is empty, so calling this method has no effect.
 */
private void unhandledEvent(String c1, String c2, Object c3)
{
}
}
