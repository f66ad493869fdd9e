/*
 * Builds one Swing wizard page that asks how new proxy tables should be named, with three mutually
 * exclusive radio buttons, two text fields for a prefix and a suffix, and three labels. The
 * constructor allocates every component and then calls create, which runs createTheForm to set the
 * page font, add the children and place each one. Placement goes through DUPositionComponent,
 * which converts dialog-unit coordinates to pixels with DURectangle. DURectangle measures the
 * current font, so the font must be set before any placement. Events go through
 * defaultProcessEvent to the superclass, and destroy tears the page down, ending the runtime when
 * the page is flagged as the main form.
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

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ProxyTableWizGOPage6a extends GOJPage 
{
  public JLabel jlabel1;
  public JLabel jlabel_1;
  public JLabel jlabel_2;
  /**
   * Selected when the page is built, and grouped with the other two radio buttons in
   * ProxyTableType, so choosing one clears the others.
   */
  public JRadioButton jradio_none;
  public JRadioButton jradio_prefix;
  public JRadioButton jradio_suffix;
  /**
   * The prefix and suffix fields both start disabled in createTheForm.
   */
  public JTextField jtextf_prefix;
  public JTextField jtextf_suffix;
  
  /**
   * Components are allocated before create runs because createTheForm adds and configures these
   * fields and would hit nulls otherwise. The ButtonGroup is built first for the same reason. An
   * exception escaping create is printed to standard error, and the partly built page is kept.
   */
  public ProxyTableWizGOPage6a()
  {
    ProxyTableType = new ButtonGroup();
    
    jlabel1 = new JLabel();
    jlabel_1 = new JLabel();
    jlabel_2 = new JLabel();
    jradio_none = new JRadioButton();
    jradio_prefix = new JRadioButton();
    jradio_suffix = new JRadioButton();
    jtextf_prefix = new JTextField();
    jtextf_suffix = new JTextField();
    
    try {
      create();
    } catch (Exception e) {
      System.err.println(e.toString() + " " + e.getMessage());
    }
   
  } 
  
  /**
   * When true, destroy ends the JVM; changed only through setMainForm.
   */
  protected boolean __mainForm = false;

  /**
   * Holds the three naming radio buttons so only one can be selected at a time.
   */
  protected ButtonGroup ProxyTableType;
  
  /**
   * The page itself is not shifted by the insets, because its bounds are in its parent's
   * coordinates; every child is shifted, and null insets leave the rectangle unshifted. Example:
   * insets left 4 and top 2, with a converted rectangle at 205,68, give bounds at 209,70.
   */
  public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets) {
  	
	Rectangle rect = DURectangle(x,y,width,height);
	  
	if ((component != this) && (insets != null) ) {
	  rect.x += insets.left;
	  rect.y += insets.top;  
	}
	component.setBounds(rect);
  }
  
  // Converts dialog units into pixels based on the current font.
  public Rectangle DURectangle(int x, int y, int width, int height) {
  	
	// The average width of these 52 letters serves as the horizontal base unit.
	String alphaString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = getFontMetrics(getFont());
    
	// stringWidth divided by length is integer division, so the unit is truncated before it is
	// widened to double; widths of 364 and 370 pixels both give 7. With no font metrics both units
	// are 0, and every rectangle collapses to zero size at the origin.
	double dluHorizontalUnit = (fm != null) ? fm.stringWidth(alphaString)/alphaString.length() : 0;
	// Half the font height, kept as a fraction; a 15-pixel font height gives 7.5.
	double dluVerticalUnit   = (fm != null) ? (double) fm.getHeight()/2 : 0;
	  
	// One dialog unit is a quarter of the base unit, rounded to whole pixels. With a horizontal
	// unit of 7, x=117 gives 117*7/4 = 204.75, rounded to 205. With a vertical unit of 7.5, y=36
	// gives 67.5, rounded to 68.
	return (new Rectangle((int) Math.round(x * dluHorizontalUnit / 4),
						  (int) Math.round(y * dluVerticalUnit / 4),
						  (int) Math.round(width * dluHorizontalUnit / 4),
						  (int) Math.round(height * dluVerticalUnit / 4)));
  }
  
  /**
   * Since !true is false, the OR always evaluates createTheForm and returns its result; its
   * exceptions pass to the caller.
   */
  public boolean create() throws Exception
  { 
    return (!true  || createTheForm());
  }  

  private boolean createTheForm() throws Exception
  {
	// Style 0 is plain and style 1, used for some components below, is bold. The page font is set
	// before any placement because DURectangle takes its units from getFont().
	Font thisFont = new Font("Dialog", 0, 12);
    setFont(thisFont);
    
	// A copy of the insets as they are now is used for every placement below.
	Insets insets = (Insets) getInsets().clone();
	
	setBackground(new Color(204, 204, 204));
    setForeground(Color.black);
    
	// Children are added first, then positioned, and their resize settings are registered last.
	ResizePercentLayout resizeLayout = new ResizePercentLayout();
    setLayout(resizeLayout);

	add(jlabel1);
    add(jlabel_1);
    add(jlabel_2);
    add(jradio_none);
    add(jradio_prefix);
    add(jradio_suffix);
    add(jtextf_prefix);
    add(jtextf_suffix);
    
    // Sizes the page itself; it is excluded from the inset shift, so 349 by 127 dialog units
    // convert straight to its pixel bounds.
    DUPositionComponent(this, 0, 0, 349, 127, insets);
    
	{
	  // Each component is configured in its own try block, so a failure in one is printed and the
	  // remaining components are still set up.
	  try { // jlabel1.create
        DUPositionComponent(jlabel1, 5, 10, 96, 110, insets);
		jlabel1.setVerticalAlignment(SwingConstants.CENTER);
        jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
        jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
        jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
        jlabel1.setOpaque(false);
        // Bold and colored blue-gray, but given no text on this page.
        jlabel1.setFont(new Font("Dialog", 1, 12));
        jlabel1.setBackground(new Color(204, 204, 204));
        jlabel1.setForeground(new Color(102, 102, 153));
        jlabel1.setEnabled(true);
        jlabel1.setVisible(true);
      } catch(Exception e) {e.printStackTrace();}
      try { // jlabel_1.create
        DUPositionComponent(jlabel_1, 110, 5, 219, 10, insets);
        jlabel_1.setText("You have 3 options for naming proxy tables. ");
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
      } catch(Exception e) {e.printStackTrace();}
      try { // jlabel_2.create
        DUPositionComponent(jlabel_2, 110, 16, 219, 10, insets);
        jlabel_2.setText("How do you want to name the new tables?");
		jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
        jlabel_2.setHorizontalAlignment(SwingConstants.LEADING);
        jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
        jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
        jlabel_2.setOpaque(false);
        jlabel_2.setFont(thisFont);
        jlabel_2.setBackground(new Color(204, 204, 204));
        jlabel_2.setForeground(Color.black);
        jlabel_2.setEnabled(true);
        jlabel_2.setVisible(true);
      } catch(Exception e) {e.printStackTrace();}
      try { // jradio_none.create
        DUPositionComponent(jradio_none, 117, 36, 213, 10, insets);
		ProxyTableType.add(jradio_none);
		jradio_none.setText("Use same name as remote object's");
        // This is the group's first selection, so the page opens with the option of keeping the
        // remote name chosen.
        jradio_none.setSelected(true);
		jradio_none.setVerticalAlignment(SwingConstants.CENTER);
        jradio_none.setHorizontalAlignment(SwingConstants.LEFT);
        jradio_none.setVerticalTextPosition(SwingConstants.CENTER);
        jradio_none.setHorizontalTextPosition(SwingConstants.TRAILING);
        jradio_none.setBorderPainted(false);
        jradio_none.setMnemonic('U');
        jradio_none.setMargin(new Insets(2, 2, 2, 2));
        jradio_none.setOpaque(false);
        jradio_none.setFont(thisFont);
        jradio_none.setBackground(new Color(204, 204, 204));
        jradio_none.setForeground(Color.black);
        jradio_none.setEnabled(true);
        jradio_none.setVisible(true);
      } catch(Exception e) {e.printStackTrace();}
      try { // jradio_prefix.create
        DUPositionComponent(jradio_prefix, 117, 57, 213, 10, insets);
		ProxyTableType.add(jradio_prefix);
        jradio_prefix.setText("Attach prefix to the remote object's name");
		jradio_prefix.setVerticalAlignment(SwingConstants.CENTER);
        jradio_prefix.setHorizontalAlignment(SwingConstants.LEFT);
        jradio_prefix.setVerticalTextPosition(SwingConstants.CENTER);
        jradio_prefix.setHorizontalTextPosition(SwingConstants.TRAILING);
        jradio_prefix.setBorderPainted(false);
        jradio_prefix.setMnemonic('A');
        jradio_prefix.setMargin(new Insets(2, 2, 2, 2));
        jradio_prefix.setOpaque(false);
        jradio_prefix.setFont(thisFont);
        jradio_prefix.setBackground(new Color(204, 204, 204));
        jradio_prefix.setForeground(Color.black);
        jradio_prefix.setEnabled(true);
        jradio_prefix.setVisible(true);
      } catch(Exception e) {e.printStackTrace();}
      try { // jradio_suffix.create
        DUPositionComponent(jradio_suffix, 117, 88, 213, 10, insets);
		ProxyTableType.add(jradio_suffix);
        jradio_suffix.setText("Attach a suffix to the remote object's name");
		jradio_suffix.setVerticalAlignment(SwingConstants.CENTER);
        jradio_suffix.setHorizontalAlignment(SwingConstants.LEFT);
        jradio_suffix.setVerticalTextPosition(SwingConstants.CENTER);
        jradio_suffix.setHorizontalTextPosition(SwingConstants.TRAILING);
        jradio_suffix.setBorderPainted(false);
        jradio_suffix.setMnemonic('s');
        jradio_suffix.setMargin(new Insets(2, 2, 2, 2));
        jradio_suffix.setOpaque(false);
        jradio_suffix.setFont(thisFont);
        jradio_suffix.setBackground(new Color(204, 204, 204));
        jradio_suffix.setForeground(Color.black);
        jradio_suffix.setEnabled(true);
        jradio_suffix.setVisible(true);
      } catch(Exception e) {e.printStackTrace();}
      try { // jtextf_prefix.create
        // The prefix field sits between the prefix and suffix radio buttons (y 72, against 57 and
        // 88) and is indented to x 139.
        DUPositionComponent(jtextf_prefix, 139, 72, 144, 10, insets);
		jtextf_prefix.setHorizontalAlignment(SwingConstants.LEFT);
        jtextf_prefix.setOpaque(true);
        jtextf_prefix.setFont(thisFont);
        jtextf_prefix.setBackground(Color.white);
        jtextf_prefix.setForeground(Color.black);
        jtextf_prefix.setEnabled(false);
        jtextf_prefix.setVisible(true);
      } catch(Exception e) {e.printStackTrace();}
      try { // jtextf_suffix.create
        // The suffix field sits below the suffix radio button (y 104, against 88) and uses the
        // same indent and width as the prefix field.
        DUPositionComponent(jtextf_suffix, 139, 104, 144, 10, insets);
        jtextf_suffix.setHorizontalAlignment(SwingConstants.LEFT);
        jtextf_suffix.setOpaque(true);
        jtextf_suffix.setFont(thisFont);
        jtextf_suffix.setBackground(Color.white);
        jtextf_suffix.setForeground(Color.black);
        jtextf_suffix.setEnabled(false);
        jtextf_suffix.setVisible(true);
      } catch(Exception e) {e.printStackTrace();}
    }

	// This registration happens after every child has its bounds, and all eight children get the
	// same all-zero rectangle.
	resizeLayout.setResizePercent(jlabel1, 	new Rectangle(0, 0, 0, 0));
	resizeLayout.setResizePercent(jlabel_1, 	new Rectangle(0, 0, 0, 0));
	resizeLayout.setResizePercent(jlabel_2, 	new Rectangle(0, 0, 0, 0));
	resizeLayout.setResizePercent(jradio_none, 	new Rectangle(0, 0, 0, 0));
	resizeLayout.setResizePercent(jradio_prefix, 	new Rectangle(0, 0, 0, 0));
	resizeLayout.setResizePercent(jradio_suffix, 	new Rectangle(0, 0, 0, 0));
	resizeLayout.setResizePercent(jtextf_prefix, 	new Rectangle(0, 0, 0, 0));
	resizeLayout.setResizePercent(jtextf_suffix, 	new Rectangle(0, 0, 0, 0));

	return (true);
  }

    

//  Method:     defaultHandleEvent
//  Purpose:    Passes an old-style event on to the default event processing
//  Parm:       Event evt: the event to be processed
//  Returns:    always false
//////////////////////////////////////////////////////////////////////////////
  private boolean defaultHandleEvent(Event evt) {
    // Wraps the old-style Event in the AWTEvent subclass so it takes the same processing path as
    // newer events.
    defaultProcessEvent(new AWTEvent(evt));
    return(false);
  }

  /**
   * Calls the superclass directly instead of this.processEvent; processEvent here forwards to this
   * method, so going through the override would recurse without end.
   */
  private void defaultProcessEvent(java.awt.AWTEvent event)
  {
    super.processEvent(event);
  }

//  Method:     destroy
//  Purpose:    Disposes of the UI and exits the runtime if this is the main form
//  Parm:       N/A
//  Returns:    boolean
//////////////////////////////////////////////////////////////////////////////
  public synchronized boolean destroy() {
    // The cast through Object lets the instanceof test compile whatever the declared type is. A
    // window is disposed; any other component only releases its native peer through removeNotify.
    if (((Object) this) instanceof Window)
      ((Window) (Object) this).dispose();
    else
      removeNotify();

    // For the main form the JVM exits with status 0 after a collection and finalization pass, so
    // the true return is reached only when the page is not the main form.
    if (isMainForm()) {
        System.gc();
        System.runFinalization();
        System.exit(0);
    }
    return(true);
  }

//  Method:     isMainForm
//  Purpose:    Indicates whether or not the current GO Forms is serving
//              as the entry form for the GO Template.
//  Parm:       N/A
//  Returns:    boolean
//////////////////////////////////////////////////////////////////////////////
  public boolean isMainForm() {
    return(__mainForm);
  }

//  Method:     processEvent
//  Purpose:    Processes event sent to the page.  Override to extend behavior
//  Parm:       java.awt.AWTEvent e: the event to be processed
//  Returns:    void
//////////////////////////////////////////////////////////////////////////////
  public void processEvent(java.awt.AWTEvent e) {
    // An override of processEvent should still reach defaultProcessEvent, or the superclass never
    // sees the events.
    defaultProcessEvent(e);
  }

//  Method:     setMainForm
//  Purpose:    Tells the page if it is serving as the entry form for a
//              GO Template.  If set to true, then the page will exit the
//              runtime when destroyed.
//  Parm:       boolean if the page is serving as the main form
//  Returns:    void
//////////////////////////////////////////////////////////////////////////////
  public void setMainForm(boolean value) {
    __mainForm = value;
  }

  private void unhandledEvent(String s, String s1, Object obj) {
  }


}
