/*
 * Builds a fixed-layout Swing property page for naming-server settings. Its controls are an
 * initial-context field, a name-server checkbox, a heartbeat checkbox with a frequency field, a
 * transient/persistent radio pair, and LDAP URL, manager DN and masked manager-password fields,
 * all framed by four titled panels. The constructor runs create, which runs createTheForm; that
 * method sets the form's font, adds every control and then the panels directly to the form, and
 * places each one through DUPositionComponent. DUPositionComponent turns dialog units into pixels
 * through DURectangle, which scales by the current font's metrics, so the font must be set before
 * any placement. Events pass to the superclass unchanged, and destroy tears the page down, ending
 * the JVM when the main-form flag is set.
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

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Every control is a public field, so callers read and fill values straight from it; this class
 * creates each field once and never replaces it.
 */
public class EJBServerPropGOPage3 extends GOJPage
 {
 /**
  * Read only by destroy. While false, which is the default, destroy just releases the page; when
  * true, destroy ends the whole JVM.
  */
 protected boolean __mainForm = false;
 	/**
 	 * Holds the transient and persistent radio buttons, so selecting one clears the other.
 	 */
 	protected ButtonGroup     group = new ButtonGroup();
	public JLabel 			jlabel_1  						= new JLabel();
	public JTextField 		jtextf_initialcontext  			= new JTextField();
	public JCheckBox  		jcheckb_enableNameServ  		= new JCheckBox();
	public JCheckBox  		jcheckb_enableHeartbeat  		= new JCheckBox();
	public JLabel   		jlabel_heartFrequency  			= new JLabel();
	public JTextField 		jtextf_heartbeatFrequency  		= new JTextField();
	public JRadioButton 		jradiob_transient  					= new JRadioButton();
	public JRadioButton 		jradiob_persistent  				= new JRadioButton();
	public JLabel	 				jlabel_ldapUrl  						= new JLabel();
	public JTextField 		jtextf_ldapUrl  						= new JTextField();
	public JLabel 					jlabel_managerDN  					= new JLabel();
	public JTextField 		jtextf_managerDN  					= new JTextField();
	public JLabel 					jlabel_managerPassword 		= new JLabel();
	/**
	 * Declared as JTextField but built as JPasswordField, so typed characters are masked while
	 * callers use only the JTextField API.
	 */
	public JTextField 		jtextf_managerPassword 		= new JPasswordField();
	public JPanel						jpanel_1  							= new JPanel();
	public JPanel 					jpanel_2  							= new JPanel();
	public JPanel 					jpanel_3  							= new JPanel();
	public JPanel 					jpanel_4  							= new JPanel();
	
	
 public EJBServerPropGOPage3()
 {
  super();
  try
  {
   // Failures are only printed to stderr, so construction still completes and a partly built page
   // can be shown.
   create();
  } catch(Exception exc)
         {
          System.err.println(exc.toString() + " " + exc.getMessage());
         }
 }

 // DUPositionComponent will convert layout units to pixel units and set the component bounds on the screen
 public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets)
 {
  Rectangle duRect = DURectangle(x, y, width, height);
  // correct the position for the insets of the containers
  if(component != this && insets != null)
  {
   // The form itself is placed in its parent's coordinates, so only its children are shifted by
   // the form's insets; a null insets leaves the pixel rectangle unchanged.
   duRect.x += insets.left;
   duRect.y += insets.top;
  }
  component.setBounds(duRect);
 }

 public Rectangle DURectangle(int x, int y, int width, int height)
 {
  // The 52 upper- and lower-case letters are measured together to get an average character width
  // for the current font.
  String txt = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

  FontMetrics fontMetrics = getFontMetrics(getFont());
  // This is integer division, because stringWidth and length are both int, so the average is
  // truncated before it becomes a double; for example 370 pixels / 52 gives 7, not 7.12. With no
  // font metrics both units are 0, and every rectangle collapses to 0,0,0,0.
  double duWidth = (fontMetrics != null ? fontMetrics.stringWidth(txt)/txt.length() : 0);
  double duHeight = (fontMetrics != null ? fontMetrics.getHeight()/2.0: 0);
  // One horizontal unit is a quarter of the average width and one vertical unit is an eighth of
  // the font height. With an average width of 7 and a height of 15, the rectangle (75, 10, 139,
  // 10) becomes x=round(131.25)=131, y=round(18.75)=19, width=round(243.25)=243 and height=19.
  return new Rectangle( (int) Math.round(x*duWidth/4.0), (int) Math.round(y*duHeight/4.0), 
                        (int) Math.round(width*duWidth/4.0), (int) Math.round(height*duHeight/4.0));
 }

 public boolean  create() throws Exception
       {
        // The result is the AND of each build step. createTheForm returns true whenever it returns
        // at all, so a failure reaches the caller as an exception, never as false.
        boolean ret = true;
        ret = ret && createTheForm();
        return ret;
       }

 private boolean createTheForm() throws Exception
 {
  boolean ret = true;
  // The font is set on the form before any placement because DURectangle measures getFont();
  // placing first would size everything by whatever font the form had before.
  Font f = new Font("Dialog", 0, 12);
  super.setFont(f);
  // A copy of the form's insets is taken once, before any child is placed, and used as the offset
  // for every child below.
  Insets insetsCF = (Insets) super.getInsets().clone();
  super.setBackground(new Color(204, 204, 204));
  super.setForeground(Color.black);
  ResizePercentLayout rp = new ResizePercentLayout();
  setLayout(rp);
  // Controls are added before the panels. Swing paints children from the last index to the first,
  // so the panels added later are drawn beneath the controls that lie inside their borders. The
  // panels are siblings of these controls, not their parents, so the nesting is only visual.
  this.add((Component)jlabel_1);
  this.add((Component)jtextf_initialcontext);
  this.add((Component)jcheckb_enableNameServ);
  this.add((Component)jcheckb_enableHeartbeat);
  this.add((Component)jlabel_heartFrequency);
  this.add((Component)jtextf_heartbeatFrequency);
  this.add((Component)jradiob_transient);
  this.add((Component)jradiob_persistent);
  this.add((Component)jlabel_ldapUrl);
  this.add((Component)jtextf_ldapUrl);
	this.add((Component)jlabel_managerDN);
	this.add((Component)jtextf_managerDN);
	this.add((Component)jlabel_managerPassword);
	this.add((Component)jtextf_managerPassword);
  ResizePercentLayout rp_1 = new ResizePercentLayout();
  jpanel_1.setLayout(rp_1);
  this.add((Component)jpanel_1);
  ResizePercentLayout rp_2 = new ResizePercentLayout();
  jpanel_2.setLayout(rp_2);
  this.add((Component)jpanel_2);
  ResizePercentLayout rp_3 = new ResizePercentLayout();
  jpanel_3.setLayout(rp_3);
  this.add((Component)jpanel_3);
  ResizePercentLayout rp_4 = new ResizePercentLayout();
  jpanel_4.setLayout(rp_4);
  this.add((Component)jpanel_4);
  // The form itself spans 235 by 198 units; because the component is this, no insets are added.
  DUPositionComponent((Component) this, 0, 0, 235, 198, insetsCF);
   try
   {
    // Each control is set up in its own try block, so an exception on one is printed and the rest
    // are still built.
    DUPositionComponent((Component) jlabel_1, 11, 10, 53, 10, insetsCF);
    jlabel_1.setText("InitialContext");
    jlabel_1.setVerticalAlignment(AbstractButton.CENTER);
    jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
    jlabel_1.setVerticalTextPosition(AbstractButton.CENTER);
    jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_1.setOpaque(false);
    jlabel_1.setFont(f);
    jlabel_1.setBackground(new Color(204, 204, 204));
    jlabel_1.setForeground(Color.black);
    jlabel_1.setEnabled(true);
    jlabel_1.setVisible(true);
   } catch (Exception exc)
   {
    exc.printStackTrace();
   }
   try
   {
    // The field starts at x=75, just right of its label, which spans x 11 to 64 on the same row at
    // y=10.
    DUPositionComponent((Component) jtextf_initialcontext, 75, 10, 139, 10, insetsCF);
    jtextf_initialcontext.setHorizontalAlignment(SwingConstants.LEFT);
    jtextf_initialcontext.setOpaque(true);
    jtextf_initialcontext.setFont(f);
    jtextf_initialcontext.setBackground(Color.white);
    jtextf_initialcontext.setForeground(Color.black);
    jtextf_initialcontext.setEnabled(true);
    jtextf_initialcontext.setVisible(true);
   } catch (Exception exc)
   {
    exc.printStackTrace();
   }
   try
   {
    // At y=43 this checkbox sits inside jpanel_2 (y 29 to 96) but above jpanel_1, which starts at
    // y=53.
    DUPositionComponent((Component) jcheckb_enableNameServ, 16, 43, 107, 10, insetsCF);
    jcheckb_enableNameServ.setText("Enable as a Name Server");
    jcheckb_enableNameServ.setVerticalAlignment(AbstractButton.CENTER);
    jcheckb_enableNameServ.setHorizontalAlignment(SwingConstants.LEFT);
    jcheckb_enableNameServ.setVerticalTextPosition(AbstractButton.CENTER);
    jcheckb_enableNameServ.setHorizontalTextPosition(SwingConstants.RIGHT);
    jcheckb_enableNameServ.setBorderPainted(false);
    jcheckb_enableNameServ.setMnemonic('N');
    jcheckb_enableNameServ.setMargin(new Insets(2, 2, 2, 2));
    jcheckb_enableNameServ.setOpaque(false);
    jcheckb_enableNameServ.setFont(f);
    jcheckb_enableNameServ.setBackground(new Color(204, 204, 204));
    jcheckb_enableNameServ.setForeground(Color.black);
    jcheckb_enableNameServ.setEnabled(true);
    jcheckb_enableNameServ.setVisible(true);
   } catch (Exception exc)
   {
    exc.printStackTrace();
   }
   try
   {
    // The heartbeat checkbox (y 62 to 74) and the label and field at y=72 all fall inside jpanel_1
    // (y 53 to 91).
    DUPositionComponent((Component) jcheckb_enableHeartbeat, 16, 62, 149, 12, insetsCF);
    jcheckb_enableHeartbeat.setText("Enable Heartbeat");
    jcheckb_enableHeartbeat.setVerticalAlignment(AbstractButton.CENTER);
    jcheckb_enableHeartbeat.setHorizontalAlignment(SwingConstants.LEFT);
    jcheckb_enableHeartbeat.setVerticalTextPosition(AbstractButton.CENTER);
    jcheckb_enableHeartbeat.setHorizontalTextPosition(SwingConstants.RIGHT);
    jcheckb_enableHeartbeat.setBorderPainted(false);
    jcheckb_enableHeartbeat.setMnemonic('H');
    jcheckb_enableHeartbeat.setMargin(new Insets(2, 2, 2, 2));
    jcheckb_enableHeartbeat.setOpaque(false);
    jcheckb_enableHeartbeat.setFont(f);
    jcheckb_enableHeartbeat.setBackground(new Color(204, 204, 204));
    jcheckb_enableHeartbeat.setForeground(Color.black);
    jcheckb_enableHeartbeat.setEnabled(true);
    jcheckb_enableHeartbeat.setVisible(true);
   } catch (Exception exc)
   {
    exc.printStackTrace();
   }
   try
   {
    DUPositionComponent((Component) jlabel_heartFrequency, 16, 72, 85, 13, insetsCF);
    jlabel_heartFrequency.setText("Heartbeat Frequency");
    jlabel_heartFrequency.setVerticalAlignment(AbstractButton.CENTER);
    jlabel_heartFrequency.setHorizontalAlignment(SwingConstants.LEFT);
    jlabel_heartFrequency.setVerticalTextPosition(AbstractButton.CENTER);
    jlabel_heartFrequency.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_heartFrequency.setOpaque(false);
    jlabel_heartFrequency.setFont(f);
    jlabel_heartFrequency.setBackground(new Color(204, 204, 204));
    jlabel_heartFrequency.setForeground(Color.black);
    jlabel_heartFrequency.setEnabled(true);
    jlabel_heartFrequency.setVisible(true);
   } catch (Exception exc)
   {
    exc.printStackTrace();
   }
   try
   {
    DUPositionComponent((Component) jtextf_heartbeatFrequency, 112, 72, 107, 13, insetsCF);
    jtextf_heartbeatFrequency.setHorizontalAlignment(SwingConstants.LEFT);
    jtextf_heartbeatFrequency.setOpaque(true);
    jtextf_heartbeatFrequency.setFont(f);
    jtextf_heartbeatFrequency.setBackground(Color.white);
    jtextf_heartbeatFrequency.setForeground(Color.black);
    jtextf_heartbeatFrequency.setEnabled(true);
    jtextf_heartbeatFrequency.setVisible(true);
   } catch (Exception exc)
   {
    exc.printStackTrace();
   }
   try
   {
    DUPositionComponent((Component) jradiob_transient, 27, 120, 64, 10, insetsCF);
    // Joining the group makes this button and jradiob_persistent mutually exclusive.
    group.add(jradiob_transient);
    jradiob_transient.setText("Transient");
    jradiob_transient.setVerticalAlignment(AbstractButton.CENTER);
    jradiob_transient.setHorizontalAlignment(SwingConstants.LEFT);
    jradiob_transient.setVerticalTextPosition(AbstractButton.CENTER);
    jradiob_transient.setHorizontalTextPosition(SwingConstants.RIGHT);
    jradiob_transient.setBorderPainted(false);
    jradiob_transient.setMnemonic('T');
    jradiob_transient.setMargin(new Insets(2, 2, 2, 2));
    jradiob_transient.setOpaque(false);
    jradiob_transient.setFont(f);
    jradiob_transient.setBackground(new Color(204, 204, 204));
    jradiob_transient.setForeground(Color.black);
    jradiob_transient.setEnabled(true);
    jradiob_transient.setVisible(true);
   } catch (Exception exc)
   {
    exc.printStackTrace();
   }
   try
   {
    DUPositionComponent((Component) jradiob_persistent, 101, 120, 59, 10, insetsCF);
    group.add(jradiob_persistent);
    jradiob_persistent.setText("Persistent");
    // Persistent is preselected, so one of the two grouped buttons is already chosen when the page
    // first appears.
    jradiob_persistent.setSelected(true);
    jradiob_persistent.setVerticalAlignment(AbstractButton.CENTER);
    jradiob_persistent.setHorizontalAlignment(SwingConstants.LEFT);
    jradiob_persistent.setVerticalTextPosition(AbstractButton.CENTER);
    jradiob_persistent.setHorizontalTextPosition(SwingConstants.RIGHT);
    jradiob_persistent.setBorderPainted(false);
    jradiob_persistent.setMargin(new Insets(2, 2, 2, 2));
    jradiob_persistent.setOpaque(false);
    jradiob_persistent.setFont(f);
    jradiob_persistent.setBackground(new Color(204, 204, 204));
    jradiob_persistent.setForeground(Color.black);
    jradiob_persistent.setEnabled(true);
    jradiob_persistent.setVisible(true);
   } catch (Exception exc)
   {
    exc.printStackTrace();
   }
   try
   {
    // The three label/field rows at y=139, 149 and 158 lie within jpanel_3 (y 130 to 173); their
    // labels start at x=27 and their fields at x=112.
    DUPositionComponent((Component) jlabel_ldapUrl, 27, 139, 59, 10, insetsCF);
    jlabel_ldapUrl.setText("LDAP URL");
    jlabel_ldapUrl.setVerticalAlignment(AbstractButton.CENTER);
    jlabel_ldapUrl.setHorizontalAlignment(SwingConstants.LEFT);
    jlabel_ldapUrl.setVerticalTextPosition(AbstractButton.CENTER);
    jlabel_ldapUrl.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_ldapUrl.setOpaque(false);
    jlabel_ldapUrl.setFont(f);
    jlabel_ldapUrl.setBackground(new Color(204, 204, 204));
    jlabel_ldapUrl.setForeground(Color.black);
    jlabel_ldapUrl.setEnabled(true);
    jlabel_ldapUrl.setVisible(true);
   } catch (Exception exc)
   {
    exc.printStackTrace();
   }
   try
   {
    DUPositionComponent((Component) jtextf_ldapUrl, 112, 139, 101, 10, insetsCF);
    jtextf_ldapUrl.setHorizontalAlignment(SwingConstants.LEFT);
    jtextf_ldapUrl.setOpaque(true);
    jtextf_ldapUrl.setFont(f);
    jtextf_ldapUrl.setBackground(Color.white);
    jtextf_ldapUrl.setForeground(Color.black);
    jtextf_ldapUrl.setEnabled(true);
    jtextf_ldapUrl.setVisible(true);
   } catch (Exception exc)
   {
    exc.printStackTrace();
   }
      
   try
   {
    DUPositionComponent((Component) jlabel_managerDN, 27, 149, 59, 10, insetsCF);
    jlabel_managerDN.setText("Manager DN");
    jlabel_managerDN.setVerticalAlignment(AbstractButton.CENTER);
    jlabel_managerDN.setHorizontalAlignment(SwingConstants.LEFT);
    jlabel_managerDN.setVerticalTextPosition(AbstractButton.CENTER);
    jlabel_managerDN.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_managerDN.setOpaque(false);
    jlabel_managerDN.setFont(f);
    jlabel_managerDN.setBackground(new Color(204, 204, 204));
    jlabel_managerDN.setForeground(Color.black);
    jlabel_managerDN.setEnabled(true);
    jlabel_managerDN.setVisible(true);
   } catch (Exception exc)
   {
    exc.printStackTrace();
   }
   try
   {
    DUPositionComponent((Component) jtextf_managerDN, 112, 149, 101, 10, insetsCF);
    jtextf_managerDN.setHorizontalAlignment(SwingConstants.LEFT);
    jtextf_managerDN.setOpaque(true);
    jtextf_managerDN.setFont(f);
    jtextf_managerDN.setBackground(Color.white);
    jtextf_managerDN.setForeground(Color.black);
    jtextf_managerDN.setEnabled(true);
    jtextf_managerDN.setVisible(true);
   } catch (Exception exc)
   {
    exc.printStackTrace();
   }
   
   
    try
   {
    DUPositionComponent((Component) jlabel_managerPassword, 27, 158, 75, 10, insetsCF);
    jlabel_managerPassword.setText("Manager Password");
    jlabel_managerPassword.setVerticalAlignment(AbstractButton.CENTER);
    jlabel_managerPassword.setHorizontalAlignment(SwingConstants.LEFT);
    jlabel_managerPassword.setVerticalTextPosition(AbstractButton.CENTER);
    jlabel_managerPassword.setHorizontalTextPosition(SwingConstants.RIGHT);
    jlabel_managerPassword.setOpaque(false);
    jlabel_managerPassword.setFont(f);
    jlabel_managerPassword.setBackground(new Color(204, 204, 204));
    jlabel_managerPassword.setForeground(Color.black);
    jlabel_managerPassword.setEnabled(true);
    jlabel_managerPassword.setVisible(true);
   } catch (Exception exc)
   {
    exc.printStackTrace();
   }
   try
   {
    DUPositionComponent((Component) jtextf_managerPassword, 112, 158, 101, 10, insetsCF);
    jtextf_managerPassword.setHorizontalAlignment(SwingConstants.LEFT);
    jtextf_managerPassword.setOpaque(true);
    jtextf_managerPassword.setFont(f);
    jtextf_managerPassword.setBackground(Color.white);
    jtextf_managerPassword.setForeground(Color.black);
    jtextf_managerPassword.setEnabled(true);
    jtextf_managerPassword.setVisible(true);
   } catch (Exception exc)
   {
    exc.printStackTrace();
   }
   
   
   
    Font tmpFont = f;
    Insets ins_1 = null;
    try
    {
     // jpanel_1 frames the heartbeat controls and lies wholly inside jpanel_2, which spans x 5 to
     // 229 and y 29 to 96.
     DUPositionComponent((Component) jpanel_1, 11, 53, 213, 38, insetsCF);
     jpanel_1.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.black, Color.white), "Heartbeat", TitledBorder.LEFT, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), Color.black));
     jpanel_1.setOpaque(false);
     jpanel_1.setFont(tmpFont);
     jpanel_1.setBackground(new Color(204, 204, 204));
     jpanel_1.setForeground(Color.black);
     jpanel_1.setEnabled(true);
     jpanel_1.setVisible(true);
     ins_1 = jpanel_1.getInsets();
    } catch (Exception exc)
    {
     exc.printStackTrace();
    }
    Font tmpFont_1 = f;
    Insets ins_2 = null;
    try
    {
     // jpanel_2 is one of the two outer frames; both outer frames start at x=5 and are 224 units
     // wide.
     DUPositionComponent((Component) jpanel_2, 5, 29, 224, 67, insetsCF);
     jpanel_2.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.black, Color.white), "Naming Server:", TitledBorder.LEFT, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), Color.black));
     jpanel_2.setOpaque(false);
     jpanel_2.setFont(tmpFont_1);
     jpanel_2.setBackground(new Color(204, 204, 204));
     jpanel_2.setForeground(Color.black);
     jpanel_2.setEnabled(true);
     jpanel_2.setVisible(true);
     ins_2 = jpanel_2.getInsets();
    } catch (Exception exc)
    {
     exc.printStackTrace();
    }
   
   Font tmpFont_2 = f;
    Insets ins_3 = null;
    try
    {
     // jpanel_3 frames the LDAP rows and lies inside jpanel_4 (y 106 to 183), just below the radio
     // buttons, which end at y=130.
     DUPositionComponent((Component) jpanel_3, 11, 130, 213, 43, insetsCF);
     jpanel_3.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.black, Color.white), "Persistent Properties", TitledBorder.LEFT, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), Color.black));
     jpanel_3.setOpaque(false);
     jpanel_3.setFont(tmpFont_2);
     jpanel_3.setBackground(new Color(204, 204, 204));
     jpanel_3.setForeground(Color.black);
     jpanel_3.setEnabled(true);
     jpanel_3.setVisible(true);
     ins_3 = jpanel_3.getInsets();
    } catch (Exception exc)
    {
     exc.printStackTrace();
    }
   
    Font tmpFont_3 = f;
    Insets ins_4 = null;
    try
    {
     // jpanel_4 encloses both the radio pair at y=120 and jpanel_3, and starts 10 units below
     // where jpanel_2 ends.
     DUPositionComponent((Component) jpanel_4, 5, 106, 224, 77, insetsCF);
     jpanel_4.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.black, Color.white), "Naming Server Strategy", TitledBorder.LEFT, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), Color.black));
     jpanel_4.setOpaque(false);
     jpanel_4.setFont(tmpFont_3);
     jpanel_4.setBackground(new Color(204, 204, 204));
     jpanel_4.setForeground(Color.black);
     jpanel_4.setEnabled(true);
     jpanel_4.setVisible(true);
     ins_4 = jpanel_4.getInsets();
    } catch (Exception exc)
    {
     exc.printStackTrace();
    }
   
  // All eighteen children, fourteen controls and four panels, are registered with the form's
  // layout only after their bounds have been set, and each gets the same zero rectangle.
  rp.setResizePercent((Component) jlabel_1, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jtextf_initialcontext, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jcheckb_enableNameServ, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jcheckb_enableHeartbeat, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jlabel_heartFrequency, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jtextf_heartbeatFrequency, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jradiob_transient, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jradiob_persistent, new Rectangle(0, 0, 0, 0));
	rp.setResizePercent((Component) jlabel_ldapUrl, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jtextf_ldapUrl, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jlabel_managerDN, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jtextf_managerDN, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jlabel_managerPassword, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jtextf_managerPassword, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jpanel_1, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jpanel_2, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jpanel_3, new Rectangle(0, 0, 0, 0));
  rp.setResizePercent((Component) jpanel_4, new Rectangle(0, 0, 0, 0));
  return ret;
 }

 /**
  * Wraps the old-style Event in the zalroto AWTEvent, hands it to the superclass's processEvent,
  * and returns false no matter what happens.
  */
 private boolean defaultHandleEvent(Event e)
 {
  defaultProcessEvent(new AWTEvent(e));
  return false;
 }

 private void defaultProcessEvent(java.awt.AWTEvent e)
 {
  // Calls the superclass directly. Calling processEvent here would reenter the override at the
  // bottom of the class and recurse without end.
  super.processEvent(e);
 }

 private void unhandledEvent(java.lang.String textCompID, java.lang.String eventType, java.lang.Object objectEvent)
 {
 }

/******************************************************************/
// Support that makes it act as a main form


public boolean isMainForm()
{
  return __mainForm;
}


public void setMainForm(boolean b) 
{
  __mainForm = b;
}

/**
 * Every event goes unchanged to the superclass through defaultProcessEvent; this override adds no
 * handling of its own.
 */
public void processEvent(java.awt.AWTEvent e) { defaultProcessEvent(e);}





/**
 * Synchronized on the page, so concurrent destroy calls run one after the other.
 */
public synchronized boolean destroy()
{
  // The cast through Object lets both the instanceof and the cast compile whatever GOJPage's
  // relation to Window is. A Window is disposed; anything else only releases its native peer
  // through removeNotify.
  if ((Object) this instanceof Window) {
    ((Window)(Object)this).dispose();
  } else {
    removeNotify();
  }
  // Only a page flagged as main form ends the process. It requests garbage collection and
  // finalization, then exits with status 0, so the return below is not reached in that case.
  if (isMainForm()) {
    System.gc();
    System.runFinalization();
    System.exit(0);
  }
  return true;
}
}
