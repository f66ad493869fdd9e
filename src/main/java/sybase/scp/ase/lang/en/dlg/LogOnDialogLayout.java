/*
 * Builds a fixed-position log-on panel with fields for user name, password, server, host, port,
 * character set and language, plus OK, Cancel and options buttons. The constructor calls create,
 * which calls createTheForm. That method sets the panel font first, adds every component, then
 * sizes the panel and each component through DUPositionComponent. DUPositionComponent turns dialog
 * units into pixels with DURectangle, which reads the metrics of the panel's current font. The
 * __mainForm flag, set through setMainForm, decides whether destroy also ends the JVM.
 */
package sybase.scp.ase.lang.en.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class LogOnDialogLayout extends GOJPage
{
	/**
	 * When true, destroy terminates the whole process after releasing the form; it starts false.
	 */
	protected boolean __mainForm 												= false;

	public JLabel label1 																			= new JLabel();
	public JTextField uidField 																= new JTextField();
	public JLabel label2 																			= new JLabel();
	public JLabel label3 																			= new JLabel();
	public JLabel label4 																			= new JLabel();
	public JLabel label5 																			= new JLabel();
	public JTextField hostField 															= new JTextField();
	public JTextField portField 															= new JTextField();
	public JButton okBtn 																			= new JButton();
	public JButton cancelBtn 																	= new JButton();
	public JPasswordField jpwdField 															= new JPasswordField();
	public JLabel jlabel_1 																		= new JLabel();
	public JLabel jlabel_2 																		= new JLabel();
	public JSeparator jsep_1 																	= new JSeparator();	
	public JButton jcb_options 																= new JButton();	
	public JComboBox serverNameChoice 												= new JComboBox();
	public JComboBox jcombo_characterset 											= new JComboBox();
	public JComboBox jcombo_language 													= new JComboBox();
	
	/**
	 * Any exception escaping create is printed to standard error rather than thrown, so the caller
	 * gets a possibly partly built panel with no error signal.
	 */
	public LogOnDialogLayout()
	{
	  try
		{
		  create();
		}
		catch(Exception E)
		{
		  System.err.println(E.toString() + " " + E.getMessage());
		}
	}
	/**
	 * The panel itself gets the raw pixel rectangle, while children are shifted by the left and
	 * top insets so they start inside the panel's border. A null insets leaves children unshifted.
	 */
	public  void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets)
	{
		Rectangle DBU = DURectangle(x,y,width,height);
		if (component != this && insets != null) {
					DBU.x += insets.left;
					DBU.y += insets.top;
			}
		component.setBounds(DBU);
	}
	/**
	 * One horizontal unit is a quarter of the average character width, found by measuring the
	 * 52-letter alphabet and dividing with integer division. One vertical unit is a quarter of
	 * half the font height. Example: an alphabet width of 370 gives 370/52 = 7 (the fraction is
	 * dropped), and a font height of 16 gives 8. Then x = 7 units becomes round(7*7/4) = 12 pixels
	 * and y = 4 becomes round(8*4/4) = 8. With no font metrics every value is 0.
	 */
	public  Rectangle DURectangle(int x, int y, int width, int height)
	{
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = this.getFontMetrics(this.getFont());
		double stringWidth = fm != null ? fm.stringWidth(alphabet)/alphabet.length() : 0;
		double stringHeight = fm != null ? fm.getHeight()/2.0d : 0d;
		return new Rectangle((int) Math.round(stringWidth * x / 4d), (int) Math.round(stringHeight * y / 4d), (int) Math.round(stringWidth * width / 4d), (int) Math.round(stringHeight * height / 4d));
	}
	/**
	 * Returns the AND of the build steps, and createTheForm is the only one.
	 */
	public boolean create() throws Exception
	{
		boolean success = true ;
		success &= createTheForm();

		return success;
	}
	/**
	 * The font must be set before any DUPositionComponent call, because the unit-to-pixel scale
	 * comes from this.getFont(). The method returns true whenever it completes, since success is
	 * never cleared.
	 */
	private boolean createTheForm() throws Exception
	{
		Font DialogInput_plain_12 = new Font("Dialog",Font.PLAIN,12);
		this.setFont(DialogInput_plain_12);
		boolean success = true;

		Insets insets;
		// A copy of the insets is taken once so every child is offset by the same border values.
		insets = (Insets)this.getInsets().clone() ; 

		Color form_bgColor ;
		form_bgColor = new Color(204,204,204);
		;
		this.setBackground(form_bgColor);

	 	Color form_fgColor ;
		form_fgColor = Color.black;
		;
		this.setForeground(form_fgColor);
		// With no layout manager, the bounds set by DUPositionComponent are final, and nothing
		// moves the components when the panel is resized.
		this.setLayout(null) ;

		this.add(label1);
		this.add(uidField);
		this.add(label2);
		this.add(label3);
		this.add(label4);
		this.add(label5);
		this.add(hostField);
		this.add(portField);
		this.add(okBtn);
		this.add(cancelBtn);
		this.add(jpwdField);
		this.add(jlabel_1);
		this.add(jlabel_2);
		this.add(jsep_1);		
		this.add(jcb_options);			
		this.add(serverNameChoice);
		this.add(jcombo_characterset);
		this.add(jcombo_language);

		// Sizes the panel to 280 by 126 units without an inset offset, because the component is
		// this. At the 7 by 8 scale from DURectangle this is 490 by 252 pixels.
		DUPositionComponent(this,0,0,280,126, insets);

		try /*label1*/
		{
			// Labels sit in a column at x = 7 units and inputs at x = 64. Rows run at y = 4, 20
			// and 36 above the separator, then 61, 77, 93 and 109 below it.
			DUPositionComponent(label1,7,4,58,11, insets);

			label1.setText("User name:");
			// Together with setLabelFor, pressing this mnemonic moves focus to uidField instead of
			// the label.
			label1.setDisplayedMnemonic('U');
			label1.setVerticalAlignment(SwingConstants.CENTER);
			label1.setHorizontalAlignment(SwingConstants.LEFT);
			label1.setVerticalTextPosition(SwingConstants.CENTER);
			label1.setHorizontalTextPosition(SwingConstants.RIGHT);
			label1.setLabelFor(uidField);
			label1.setOpaque(false);

			label1.setFont(DialogInput_plain_12);

			Color label1_bgColor ;
			label1_bgColor = new Color(204,204,204);
			;
			label1.setBackground(label1_bgColor);

			Color label1_fgColor ;
			label1_fgColor = Color.black;
			;
			label1.setForeground(label1_fgColor);

			label1.setEnabled(true);

			label1.setVisible(true);
		}
		catch (Exception EXP_label1)
		{
			// The component was already added to the panel above, so a failure here leaves it in
			// place with whatever settings were applied before the exception.
			EXP_label1.printStackTrace() ;
		}

		try /*uidField*/
		{
			// Text fields get a white opaque background so they stand out from the grey panel.
			DUPositionComponent(uidField,64,4,145,11, insets);

			uidField.setHorizontalAlignment(SwingConstants.LEFT);
			uidField.setOpaque(true);

			uidField.setFont(DialogInput_plain_12);

			Color uidField_bgColor ;
			uidField_bgColor = Color.white;
			;
			uidField.setBackground(uidField_bgColor);

			Color uidField_fgColor ;
			uidField_fgColor = Color.black;
			;
			uidField.setForeground(uidField_fgColor);

			uidField.setEnabled(true);

			uidField.setVisible(true);
		}
		catch (Exception EXP_uidField)
		{
			EXP_uidField.printStackTrace() ;
		}

		try /*label2*/
		{
			DUPositionComponent(label2,7,20,53,11, insets);

			label2.setText("Password:");
			label2.setDisplayedMnemonic('P');
			label2.setVerticalAlignment(SwingConstants.CENTER);
			label2.setHorizontalAlignment(SwingConstants.LEFT);
			label2.setVerticalTextPosition(SwingConstants.CENTER);
			label2.setHorizontalTextPosition(SwingConstants.RIGHT);
			label2.setLabelFor(jpwdField);
			label2.setOpaque(false);

			label2.setFont(DialogInput_plain_12);

			Color label2_bgColor ;
			label2_bgColor = new Color(204,204,204);
			;
			label2.setBackground(label2_bgColor);

			Color label2_fgColor ;
			label2_fgColor = Color.black;
			;
			label2.setForeground(label2_fgColor);

			label2.setEnabled(true);

			label2.setVisible(true);
		}
		catch (Exception EXP_label2)
		{
			EXP_label2.printStackTrace() ;
		}

		try /*label3*/
		{
			DUPositionComponent(label3,7,36,53,11, insets);

			label3.setText("Server name:");
			label3.setDisplayedMnemonic('S');
			label3.setVerticalAlignment(SwingConstants.CENTER);
			label3.setHorizontalAlignment(SwingConstants.LEFT);
			label3.setVerticalTextPosition(SwingConstants.CENTER);
			label3.setHorizontalTextPosition(SwingConstants.RIGHT);
			label3.setLabelFor(serverNameChoice);
			label3.setOpaque(false);

			label3.setFont(DialogInput_plain_12);

			Color label3_bgColor ;
			label3_bgColor = new Color(204,204,204);
			;
			label3.setBackground(label3_bgColor);

			Color label3_fgColor ;
			label3_fgColor = Color.black;
			;
			label3.setForeground(label3_fgColor);

			label3.setEnabled(true);

			label3.setVisible(true);
		}
		catch (Exception EXP_label3)
		{
			EXP_label3.printStackTrace() ;
		}

		try /*label4*/
		{
			DUPositionComponent(label4,7,61,55,11, insets);

			label4.setText("Host name:");
			label4.setDisplayedMnemonic('H');
			label4.setVerticalAlignment(SwingConstants.CENTER);
			label4.setHorizontalAlignment(SwingConstants.LEFT);
			label4.setVerticalTextPosition(SwingConstants.CENTER);
			label4.setHorizontalTextPosition(SwingConstants.RIGHT);
			label4.setLabelFor(hostField);
			label4.setOpaque(false);

			label4.setFont(DialogInput_plain_12);

			Color label4_bgColor ;
			label4_bgColor = new Color(204,204,204);
			;
			label4.setBackground(label4_bgColor);

			Color label4_fgColor ;
			label4_fgColor = Color.black;
			;
			label4.setForeground(label4_fgColor);

			label4.setEnabled(true);

			label4.setVisible(true);
		}
		catch (Exception EXP_label4)
		{
			EXP_label4.printStackTrace() ;
		}

		try /*label5*/
		{
			DUPositionComponent(label5,7,77,53,11, insets);

			label5.setText("Port number:");
			// Each mnemonic in the form is a different letter (U, P, S, H, n, O, C, t, a, L), so
			// no two keys compete.
			label5.setDisplayedMnemonic('n');
			label5.setVerticalAlignment(SwingConstants.CENTER);
			label5.setHorizontalAlignment(SwingConstants.LEFT);
			label5.setVerticalTextPosition(SwingConstants.CENTER);
			label5.setHorizontalTextPosition(SwingConstants.RIGHT);
			label5.setLabelFor(portField);
			label5.setOpaque(false);

			label5.setFont(DialogInput_plain_12);

			Color label5_bgColor ;
			label5_bgColor = new Color(204,204,204);
			;
			label5.setBackground(label5_bgColor);

			Color label5_fgColor ;
			label5_fgColor = Color.black;
			;
			label5.setForeground(label5_fgColor);

			label5.setEnabled(true);

			label5.setVisible(true);
		}
		catch (Exception EXP_label5)
		{
			EXP_label5.printStackTrace() ;
		}

		try /*hostField*/
		{
			DUPositionComponent(hostField,64,61,145,11, insets);

			hostField.setHorizontalAlignment(SwingConstants.LEFT);
			hostField.setOpaque(true);

			hostField.setFont(DialogInput_plain_12);

			Color hostField_bgColor ;
			hostField_bgColor = Color.white;
			;
			hostField.setBackground(hostField_bgColor);

			Color hostField_fgColor ;
			hostField_fgColor = Color.black;
			;
			hostField.setForeground(hostField_fgColor);

			hostField.setEnabled(true);

			hostField.setVisible(true);
		}
		catch (Exception EXP_hostField)
		{
			EXP_hostField.printStackTrace() ;
		}

		try /*portField*/
		{
			DUPositionComponent(portField,64,77,145,11, insets);

			portField.setHorizontalAlignment(SwingConstants.LEFT);
			portField.setOpaque(true);

			portField.setFont(DialogInput_plain_12);

			Color portField_bgColor ;
			portField_bgColor = Color.white;
			;
			portField.setBackground(portField_bgColor);

			Color portField_fgColor ;
			portField_fgColor = Color.black;
			;
			portField.setForeground(portField_fgColor);

			portField.setEnabled(true);

			portField.setVisible(true);
		}
		catch (Exception EXP_portField)
		{
			EXP_portField.printStackTrace() ;
		}

		try /*okBtn*/
		{
			// The buttons form a right-hand column at x = 213, level with the first three rows.
			DUPositionComponent(okBtn,213,4,64,11, insets);

			okBtn.setHorizontalAlignment(SwingConstants.CENTER);
			okBtn.setText("OK");
			okBtn.setVerticalAlignment(SwingConstants.CENTER);
			okBtn.setHorizontalAlignment(SwingConstants.CENTER);
			okBtn.setVerticalTextPosition(SwingConstants.CENTER);
			okBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
			okBtn.setMnemonic('O');
			// Margins are plain pixels, not dialog units, so they do not scale with the font.
			okBtn.setMargin(new Insets(2,14,2,14));
			okBtn.setOpaque(true);

			// Buttons and combo boxes use a bold font while labels and text fields use the plain
			// panel font. Only the panel font affects the dialog-unit scale.
			Font okBtn_fl = new Font("Dialog",Font.BOLD,12);
			okBtn.setFont(okBtn_fl);

			Color okBtn_bgColor ;
			okBtn_bgColor = new Color(204,204,204);
			;
			okBtn.setBackground(okBtn_bgColor);

			Color okBtn_fgColor ;
			okBtn_fgColor = Color.black;
			;
			okBtn.setForeground(okBtn_fgColor);

			okBtn.setEnabled(true);

			okBtn.setVisible(true);
		}
		catch (Exception EXP_okBtn)
		{
			EXP_okBtn.printStackTrace() ;
		}

		try /*cancelBtn*/
		{
			DUPositionComponent(cancelBtn,213,20,64,11, insets);

			cancelBtn.setHorizontalAlignment(SwingConstants.CENTER);
			cancelBtn.setText("Cancel");
			cancelBtn.setVerticalAlignment(SwingConstants.CENTER);
			cancelBtn.setHorizontalAlignment(SwingConstants.CENTER);
			cancelBtn.setVerticalTextPosition(SwingConstants.CENTER);
			cancelBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
			cancelBtn.setMnemonic('C');
			cancelBtn.setMargin(new Insets(2,14,2,14));
			cancelBtn.setOpaque(true);

			Font cancelBtn_fl = new Font("Dialog",Font.BOLD,12);
			cancelBtn.setFont(cancelBtn_fl);

			Color cancelBtn_bgColor ;
			cancelBtn_bgColor = new Color(204,204,204);
			;
			cancelBtn.setBackground(cancelBtn_bgColor);

			Color cancelBtn_fgColor ;
			cancelBtn_fgColor = Color.black;
			;
			cancelBtn.setForeground(cancelBtn_fgColor);

			cancelBtn.setEnabled(true);

			cancelBtn.setVisible(true);
		}
		catch (Exception EXP_cancelBtn)
		{
			EXP_cancelBtn.printStackTrace() ;
		}

		try /*jpwdField*/
		{
			DUPositionComponent(jpwdField,64,20,145,11, insets);

			jpwdField.setHorizontalAlignment(SwingConstants.LEFT);
			jpwdField.setOpaque(true);
			// Typed characters are displayed as '*'.
			jpwdField.setEchoChar('*');

			jpwdField.setFont(DialogInput_plain_12);

			Color jpwdField_bgColor ;
			jpwdField_bgColor = Color.white;
			;
			jpwdField.setBackground(jpwdField_bgColor);

			Color jpwdField_fgColor ;
			jpwdField_fgColor = Color.black;
			;
			jpwdField.setForeground(jpwdField_fgColor);

			jpwdField.setEnabled(true);

			jpwdField.setVisible(true);
		}
		catch (Exception EXP_jpwdField)
		{
			EXP_jpwdField.printStackTrace() ;
		}

		try /*jlabel_1*/
		{
			DUPositionComponent(jlabel_1,7,93,58,11, insets);

			jlabel_1.setText("Character Set:");
			jlabel_1.setDisplayedMnemonic('a');
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_1.setLabelFor(jcombo_characterset);
			jlabel_1.setOpaque(false);

			jlabel_1.setFont(DialogInput_plain_12);

			Color jlabel_1_bgColor ;
			jlabel_1_bgColor = new Color(204,204,204);
			;
			jlabel_1.setBackground(jlabel_1_bgColor);

			Color jlabel_1_fgColor ;
			jlabel_1_fgColor = Color.black;
			;
			jlabel_1.setForeground(jlabel_1_fgColor);

			jlabel_1.setEnabled(true);

			jlabel_1.setVisible(true);
		}
		catch (Exception EXP_jlabel_1)
		{
			EXP_jlabel_1.printStackTrace() ;
		}

		try /*jlabel_2*/
		{
			DUPositionComponent(jlabel_2,7,109,54,11, insets);

			jlabel_2.setText("Language:");
			jlabel_2.setDisplayedMnemonic('L');
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setLabelFor(jcombo_language);
			jlabel_2.setOpaque(false);

			jlabel_2.setFont(DialogInput_plain_12);

			Color jlabel_2_bgColor ;
			jlabel_2_bgColor = new Color(204,204,204);
			;
			jlabel_2.setBackground(jlabel_2_bgColor);

			Color jlabel_2_fgColor ;
			jlabel_2_fgColor = Color.black;
			;
			jlabel_2.setForeground(jlabel_2_fgColor);

			jlabel_2.setEnabled(true);

			jlabel_2.setVisible(true);
		}
		catch (Exception EXP_jlabel_2)
		{
			EXP_jlabel_2.printStackTrace() ;
		}
		
		try /*jsep_1*/
		{
			// The separator is 203 units wide at y = 53. It divides the first three rows from the
			// four rows below it.
			DUPositionComponent(jsep_1,5,53,203,5, insets);

			jsep_1.setOpaque(false);

			jsep_1.setFont(DialogInput_plain_12);

			Color jsep_1_bgColor ;
			jsep_1_bgColor = Color.white;
			;
			jsep_1.setBackground(jsep_1_bgColor);

			Color jsep_1_fgColor ;
			jsep_1_fgColor = new Color(102,102,153);
			;
			jsep_1.setForeground(jsep_1_fgColor);

			jsep_1.setEnabled(true);

			jsep_1.setVisible(true);
		}
		catch (Exception EXP_jsep_1)
		{
			EXP_jsep_1.printStackTrace() ;
		}
			
		try /*jcb_options*/
		{
			DUPositionComponent(jcb_options,213,36,64,11, insets);

			jcb_options.setHorizontalAlignment(SwingConstants.CENTER);
			// The button text is set only here, and nothing in this class changes it or shows or
			// hides the rows below the separator.
			jcb_options.setText("<<Options");
			jcb_options.setVerticalAlignment(SwingConstants.CENTER);
			jcb_options.setHorizontalAlignment(SwingConstants.CENTER);
			jcb_options.setVerticalTextPosition(SwingConstants.CENTER);
			jcb_options.setHorizontalTextPosition(SwingConstants.RIGHT);
			jcb_options.setMnemonic('t');
			jcb_options.setMargin(new Insets(2,14,2,14));
			jcb_options.setOpaque(true);

			Font jcb_options_fl = new Font("Dialog",Font.BOLD,12);
			jcb_options.setFont(jcb_options_fl);
			
			Color jcb_options_bgColor ;
			jcb_options_bgColor = new Color(204,204,204);
			;
			jcb_options.setBackground(jcb_options_bgColor);
			
			Color jcb_options_fgColor ;
			jcb_options_fgColor = Color.black;
			;
			jcb_options.setForeground(jcb_options_fgColor);
			
			jcb_options.setEnabled(true);				
			
			jcb_options.setVisible(true);
			
		}
		catch (Exception EXP_cb_option)
		{
			EXP_cb_option.printStackTrace() ;
		}
		
		try /*serverNameChoice*/
		{
			DUPositionComponent(serverNameChoice,64,36,145,11, insets);

			// Only the server combo is editable, so a name not in its list can be typed. The
			// character-set and language combos allow selection only.
			serverNameChoice.setEditable(true);
			serverNameChoice.setOpaque(false);

			Font serverNameChoice_fl = new Font("Dialog",Font.BOLD,12);
			serverNameChoice.setFont(serverNameChoice_fl);

			Color serverNameChoice_bgColor ;
			serverNameChoice_bgColor = new Color(204,204,204);
			;
			serverNameChoice.setBackground(serverNameChoice_bgColor);

			Color serverNameChoice_fgColor ;
			serverNameChoice_fgColor = Color.black;
			;
			serverNameChoice.setForeground(serverNameChoice_fgColor);

			serverNameChoice.setEnabled(true);

			serverNameChoice.setVisible(true);
		}
		catch (Exception EXP_serverNameChoice)
		{
			EXP_serverNameChoice.printStackTrace() ;
		}
		
		try /*jcombo_characterset*/
		{
			DUPositionComponent(jcombo_characterset,64,93,145,11, insets);

			jcombo_characterset.setOpaque(false);

			Font jcombo_characterset_fl = new Font("Dialog",Font.BOLD,12);
			jcombo_characterset.setFont(jcombo_characterset_fl);

			Color jcombo_characterset_bgColor ;
			jcombo_characterset_bgColor = new Color(204,204,204);
			;
			jcombo_characterset.setBackground(jcombo_characterset_bgColor);

			Color jcombo_characterset_fgColor ;
			jcombo_characterset_fgColor = Color.black;
			;
			jcombo_characterset.setForeground(jcombo_characterset_fgColor);

			jcombo_characterset.setEnabled(true);

			jcombo_characterset.setVisible(true);
		}
		catch (Exception EXP_jcombo_characterset)
		{
			EXP_jcombo_characterset.printStackTrace() ;
		}
		
		try /*jcombo_language*/
		{
			DUPositionComponent(jcombo_language,64,109,145,11, insets);			
			jcombo_language.setOpaque(false);
			Font jcombo_language_fl = new Font("Dialog",Font.BOLD,12);
			jcombo_language.setFont(jcombo_language_fl);
			Color jcombo_language_bgColor ;
			jcombo_language_bgColor = new Color(204,204,204);
			;
			jcombo_language.setBackground(jcombo_language_bgColor);
			Color jcombo_language_fgColor ;
			jcombo_language_fgColor = Color.black;
			;
			jcombo_language.setForeground(jcombo_language_fgColor);
			jcombo_language.setEnabled(true);
			jcombo_language.setVisible(true);
		}
		catch (Exception EXP_jcombo_language)
		{
			EXP_jcombo_language.printStackTrace() ;
		}
				
		return success;
	}

	/**
	 * Wraps an old-style Event in the library's AWTEvent, sends it through the normal processing
	 * path, and always reports the event as not handled.
	 */
	private  boolean defaultHandleEvent(Event event)
	{
		defaultProcessEvent(new AWTEvent(event)) ;
		return false;
	}
	private  void defaultProcessEvent(java.awt.AWTEvent E)
	{
		super.processEvent(E) ;
	}
	/**
	 * A Window is disposed, while any other component only has removeNotify called to drop its
	 * native peer. For the main form it then runs garbage collection and finalization and calls
	 * System.exit(0), so the method never returns in that case. Otherwise it returns true.
	 */
	public synchronized boolean destroy()
	{
		if (((Object)this) instanceof Window)
		{
			((Window)(Object)this).dispose();
		}
		else
		{
			this.removeNotify();
		}
		if(isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	public  boolean isMainForm()
	{
		return __mainForm ;
	}
	/**
	 * Routes every event to the superclass implementation through defaultProcessEvent.
	 */
	public  void processEvent(java.awt.AWTEvent E)
	{
		defaultProcessEvent(E) ;
	}
	/**
	 * Must be set before destroy is called for the exit behaviour to apply.
	 */
	public  void setMainForm(boolean mainForm)
	{
		__mainForm = mainForm ;
	}
	private  void unhandledEvent(String componentType, String event, Object component)
	{
	}
}
