/*
 * Builds a fixed Swing property page: a name field, Type and Creator rows, a creation-date row, a
 * multi-line default-expression area and a Dependencies button, set apart by separators. The
 * constructor calls create, which runs createTheForm; that sets the page font, adds every
 * component, then places each one in dialog units that DURectangle turns into pixels from the
 * current font's metrics. DUPositionComponent adds the page's top-left insets to every child but
 * not to the page itself. Events pass through processEvent to the superclass unchanged. destroy
 * tears the page down and, once setMainForm(true) has been called, ends the whole JVM.
 */
package sybase.scp.ase.lang.en.prop;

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
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DefaultPropGOPage1 extends GOJPage
{

  /**
   * Read by destroy: when true, closing this page calls System.exit. It stays false unless
   * setMainForm changes it.
   */
  protected boolean __mainForm = false;

  /**
   * Field initialisers run before the constructor body, so every component exists by the time
   * create adds and positions it. The fields are public, so code outside the class can reach them.
   */
  public JSeparator jsep_1 = new JSeparator();
  public JLabel jlabel1 = new JLabel();
  public JLabel lblType = new JLabel();
  public JLabel jType = new JLabel();
  public JSeparator jsep_2 = new JSeparator();
  public JSeparator jsep_3 = new JSeparator();
  public JLabel jlabel_3 = new JLabel();
  public JLabel jlabeldbo = new JLabel();
  public JLabel jlabel_1 = new JLabel();
  public JLabel jlabel_2 = new JLabel();
  public JLabel jlabel_4 = new JLabel();
  public JTextArea jtexta_1 = new JTextArea();
  public JButton jcb_1 = new JButton();
  public JTextField jtextfdefaultname = new JTextField();
/**
 * Any exception from create is printed to standard error and swallowed, so the page can be left
 * partly built with no sign to the caller.
 */
public DefaultPropGOPage1()
{
	try
		{
		create();
		}
	catch(Exception e)
	{
		String msg = e.toString() + " " + e.getMessage();
		System.err.println(msg);
	}
}
/**
 * Skipping the insets for the page itself means the page's own bounds start at the origin, while
 * children are shifted past its border by the left and top insets.
 */
public void DUPositionComponent(Component duc, int x, int y, int width, int height, Insets insets)
	{
		// Measures the current font, so the font must be set before this is called.
		Rectangle rectangle = DURectangle(x, y, width, height);
		if(duc != this && insets!= null)
		{
			rectangle.x += insets.left;
			rectangle.y += insets.top;
		}
		duc.setBounds(rectangle);
	}
/* Converts dialog units (quarter of average char width / eighth of font height) to pixels. */
public Rectangle DURectangle(int x,int y, int width, int height)
{
	double halfHeight = 0.0;
	int charWidth = 0;
	Rectangle rectangle = null;
	String string = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	Font font = getFont();
	FontMetrics fontmetrics = getFontMetrics(font);
	if(fontmetrics != null)
		charWidth = fontmetrics.stringWidth(string) / string.length();
	// When no metrics are available, charWidth and halfHeight stay 0 and every rectangle comes out
	// as 0,0,0,0.
	if(fontmetrics != null)
		halfHeight = ((double)fontmetrics.getHeight() / 2.0);
	// Continuing the example, with a font height of 15 (halfHeight 7.5): x=11 gives
	// round(19.25)=19, y=36 gives round(67.5)=68, and width 213 gives round(372.75)=373 pixels.
	rectangle = new Rectangle((int)Math.round(x * charWidth / 4.0), (int)Math.round(y * halfHeight / 4.0), (int)Math.round(width * charWidth / 4.0), (int)Math.round(height * halfHeight / 4.0));
	return rectangle;
}
public boolean create() throws Exception
{	
		boolean isOK = true;
		// createTheForm returns true unless it throws, so create returns true or propagates the
		// exception.
		isOK = (isOK && createTheForm());
		return isOK;
}
private boolean createTheForm() throws Exception 
{
		boolean isOK = true;
		// Setting the font first makes every later DURectangle call measure Dialog 12, which keeps
		// the layout in step with this font.
		Font f = new Font("Dialog", Font.PLAIN, 12);
		setFont(f);
		// One copy of the insets is taken before any child is added and is reused for every
		// position call below.
		Insets uinsets = (Insets)getInsets().clone();
		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);
		ResizePercentLayout layout = new ResizePercentLayout();
		setLayout(layout);
		add(jsep_1);
		add(jlabel1);
		add(lblType);
		add(jType);
		add(jsep_2);
		add(jsep_3);
		add(jlabel_3);
		add(jlabeldbo);
		add(jlabel_1);
		add(jlabel_2);
		add(jlabel_4);
		add(jtexta_1);
		add(jcb_1);
		add(jtextfdefaultname);
		/* Jpage */
		DUPositionComponent(this,0,0,213,180,uinsets);
	
		/* jsep_1 */
	
		try
		{
			// Each component is set up in its own try block, so a failure on one is printed and
			// the rest are still configured.
			DUPositionComponent(jsep_1,11,36,208,5,uinsets);
			jsep_1.setOpaque(false);
			jsep_1.setFont(f);
			jsep_1.setBackground(Color.white);
			jsep_1.setForeground(new Color(102, 102, 153));
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		/* jlabel1 */
	
		try
		{
			DUPositionComponent(jlabel1,11,4,37,29,uinsets);
			jlabel1.setVerticalAlignment(JLabel.CENTER);
			jlabel1.setHorizontalAlignment(JLabel.LEFT);
			jlabel1.setVerticalTextPosition(JLabel.CENTER);
			jlabel1.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
			jlabel1.setBackground(new Color(204, 204, 204));
			jlabel1.setForeground(new Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		/* lblType */
	
		try
		{
			// Labels start at x=11 and their values at x=75, giving rows at y=43 (Type), 53
			// (Creator) and 72 (Creation date), all in dialog units.
			DUPositionComponent(lblType,11,43,53,10,uinsets);
			lblType.setText("Type");
			lblType.setVerticalAlignment(JLabel.CENTER);
			lblType.setHorizontalAlignment(JLabel.LEFT);
			lblType.setVerticalTextPosition(JLabel.CENTER);
			lblType.setHorizontalTextPosition(JLabel.RIGHT);
			lblType.setOpaque(false);
			lblType.setFont(f);
			lblType.setBackground(new Color(204, 204, 204));
			lblType.setForeground(Color.black);
			lblType.setEnabled(true);
			lblType.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		/* jType */
	
		try
		{
			DUPositionComponent(jType,75,43,133,10,uinsets);
			jType.setText("Default");
			jType.setVerticalAlignment(JLabel.CENTER);
			jType.setHorizontalAlignment(JLabel.LEFT);
			jType.setVerticalTextPosition(JLabel.CENTER);
			jType.setHorizontalTextPosition(JLabel.RIGHT);
			jType.setOpaque(false);
			jType.setFont(f);
			jType.setBackground(new Color(204, 204, 204));
			jType.setForeground(Color.black);
			jType.setEnabled(true);
			jType.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		/* jsep_2 */
	
		try
		{
			// jsep_2 at y=67 and jsep_3 at y=86 frame the creation-date row, under jsep_1 at y=36.
			DUPositionComponent(jsep_2,11,67,208,5,uinsets);
			jsep_2.setOpaque(false);
			jsep_2.setFont(f);
			jsep_2.setBackground(Color.white);
			jsep_2.setForeground(new Color(102, 102, 153));
			jsep_2.setEnabled(true);
			jsep_2.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		/* jsep_3 */
	
		try
		{
			DUPositionComponent(jsep_3,11,86,208,5,uinsets);
			jsep_3.setOpaque(false);
			jsep_3.setFont(f);
			jsep_3.setBackground(Color.white);
			jsep_3.setForeground(new Color(102, 102, 153));
			jsep_3.setEnabled(true);
			jsep_3.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		/* jlabel_3 */
	
		try
		{
			DUPositionComponent(jlabel_3,11,53,53,10,uinsets);
			jlabel_3.setText("Creator");
			jlabel_3.setVerticalAlignment(JLabel.CENTER);
			jlabel_3.setHorizontalAlignment(JLabel.LEFT);
			jlabel_3.setVerticalTextPosition(JLabel.CENTER);
			jlabel_3.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_3.setOpaque(false);
			jlabel_3.setFont(f);
			jlabel_3.setBackground(new Color(204, 204, 204));
			jlabel_3.setForeground(Color.black);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		/* jlabeldbo */
	
		try
		{
			DUPositionComponent(jlabeldbo,75,53,133,10,uinsets);
			jlabeldbo.setText("dbo");
			jlabeldbo.setVerticalAlignment(JLabel.CENTER);
			jlabeldbo.setHorizontalAlignment(JLabel.LEFT);
			jlabeldbo.setVerticalTextPosition(JLabel.CENTER);
			jlabeldbo.setHorizontalTextPosition(JLabel.RIGHT);
			jlabeldbo.setOpaque(false);
			jlabeldbo.setFont(f);
			jlabeldbo.setBackground(new Color(204, 204, 204));
			jlabeldbo.setForeground(Color.black);
			jlabeldbo.setEnabled(true);
			jlabeldbo.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		/* jlabel_1 */
	
		try
		{
			DUPositionComponent(jlabel_1,11,72,53,14,uinsets);
			jlabel_1.setText("Creation date");
			jlabel_1.setVerticalAlignment(JLabel.CENTER);
			jlabel_1.setHorizontalAlignment(JLabel.LEFT);
			jlabel_1.setVerticalTextPosition(JLabel.CENTER);
			jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(f);
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		/* jlabel_2 */
	
		try
		{
			DUPositionComponent(jlabel_2,75,72,133,15,uinsets);
			jlabel_2.setText("Nov 10 1999 12:17PM");
			jlabel_2.setVerticalAlignment(JLabel.CENTER);
			jlabel_2.setHorizontalAlignment(JLabel.LEFT);
			jlabel_2.setVerticalTextPosition(JLabel.CENTER);
			jlabel_2.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(f);
			jlabel_2.setBackground(new Color(204, 204, 204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		/* jlabel_4 */
	
		try
		{
			DUPositionComponent(jlabel_4,11,91,75,14,uinsets);
			jlabel_4.setText("Default expression");
			jlabel_4.setVerticalAlignment(JLabel.CENTER);
			jlabel_4.setHorizontalAlignment(JLabel.LEFT);
			jlabel_4.setVerticalTextPosition(JLabel.CENTER);
			jlabel_4.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_4.setOpaque(false);
			jlabel_4.setFont(f);
			jlabel_4.setBackground(new Color(204, 204, 204));
			jlabel_4.setForeground(Color.black);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		/* jtexta_1 */
	
		try
		{
			// The text area sits at y=106, just under the "Default expression" label, which spans
			// y=91 to 105.
			DUPositionComponent(jtexta_1,11,106,198,34,uinsets);
			jtexta_1.setOpaque(true);
			jtexta_1.setFont(f);
			jtexta_1.setBackground(Color.white);
			jtexta_1.setForeground(Color.black);
			jtexta_1.setEnabled(true);
			jtexta_1.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		/* jcb_1 */
	
		try
		{
			DUPositionComponent(jcb_1,91,144,107,14,uinsets);
			jcb_1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jcb_1.setText("Dependencies");
			jcb_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jcb_1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jcb_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jcb_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			// With 'D', the key combination for mnemonics activates the button, matching the first
			// letter of "Dependencies".
			jcb_1.setMnemonic('D');
			// Adds 2 pixels above and below and 14 at each side between the border and the text.
			jcb_1.setMargin(new Insets(2, 14, 2, 14));
			jcb_1.setOpaque(true);
			jcb_1.setFont(new Font("Dialog", Font.BOLD, 12));
			jcb_1.setBackground(new Color(204, 204, 204));
			jcb_1.setForeground(Color.black);
			jcb_1.setEnabled(true);
			jcb_1.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		/* jtextfdefaultname */
	
		try
		{
			DUPositionComponent(jtextfdefaultname,75,10,107,14,uinsets);
			jtextfdefaultname.setHorizontalAlignment(JTextField.LEFT);
			jtextfdefaultname.setOpaque(true);
			jtextfdefaultname.setFont(f);
			jtextfdefaultname.setBackground(Color.white);
			jtextfdefaultname.setForeground(Color.black);
			jtextfdefaultname.setEnabled(true);
			jtextfdefaultname.setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Every component is registered with the layout under its own new Rectangle, all of the
		// same 0,0,0,0 values.
		layout.setResizePercent(jsep_1,new Rectangle(0,0,0,0));
		layout.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
		layout.setResizePercent(lblType,new Rectangle(0,0,0,0));
		layout.setResizePercent(jType,new Rectangle(0,0,0,0));
		layout.setResizePercent(jsep_2,new Rectangle(0,0,0,0));
		layout.setResizePercent(jsep_3,new Rectangle(0,0,0,0));
		layout.setResizePercent(jlabel_3,new Rectangle(0,0,0,0));
		layout.setResizePercent(jlabeldbo,new Rectangle(0,0,0,0));
		layout.setResizePercent(jlabel_1,new Rectangle(0,0,0,0));
		layout.setResizePercent(jlabel_2,new Rectangle(0,0,0,0));
		layout.setResizePercent(jlabel_4,new Rectangle(0,0,0,0));
		layout.setResizePercent(jtexta_1,new Rectangle(0,0,0,0));
		layout.setResizePercent(jcb_1,new Rectangle(0,0,0,0));
		layout.setResizePercent(jtextfdefaultname,new Rectangle(0,0,0,0));
		return isOK;
}
private void unhandledEvent(String s1,String s2,Object obj) {}

/**
 * Converts an old-style Event into an AWTEvent and hands it to the superclass's processEvent. It
 * returns false whatever the event.
 */
private boolean defaultHandleEvent(Event event) {

		java.awt.AWTEvent conv = new AWTEvent(event);
		defaultProcessEvent(conv);
			return false;
}
private void defaultProcessEvent(java.awt.AWTEvent event)
{
	super.processEvent(event);
}
/**
 * Synchronized on the page. The cast through Object lets the Window test compile whatever the
 * superclass is. A Window is disposed; any other component only drops its native peer through
 * removeNotify.
 */
public synchronized boolean destroy()
{
	if ((Object)this instanceof Window) { 
		((Window)(Object)this).dispose();
	}
	else {
		removeNotify();
	}
	/* If the form is the main form, then shut down the real application.*/

	if(isMainForm ())
	{
		// For a main form the JVM ends here, so the return below is reached only when the
		// main-form flag is false.
		System.gc();
		System.runFinalization();
		System.exit(0);
	}
	return true;
}
public boolean isMainForm() {
	return __mainForm;
}
/**
 * Adds no handling of its own and passes each event straight to the superclass's processEvent.
 */
public void processEvent(java.awt.AWTEvent event)
{
	defaultProcessEvent(event);
}
/**
 * Passing true makes a later destroy call end the whole application instead of only closing this
 * page.
 */
public void setMainForm(boolean flag)
{
	__mainForm = flag;
}
}
