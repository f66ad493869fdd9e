/*
 * Builds a fixed-size Swing page for entering a new size for a device. It shows captions and value
 * labels for the device name and current size, a text field with a vertical scroll bar for the new
 * size in MB, and OK, Cancel and a disabled Properties button. The constructor calls create, which
 * calls createTheForm; that method sets the font, adds every child, then places each one through
 * DUPositionComponent, which converts dialog units to pixels with DURectangle using the current
 * font's metrics. Because that conversion reads getFont(), the font must be set before anything is
 * positioned. destroy tears the page down and, when setMainForm(true) was called, ends the JVM.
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

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DatabaseWizDDNewSize extends GOJPage  {

	/**
	 * When true, destroy ends the whole JVM after releasing the page; false by default and changed
	 * only through setMainForm.
	 */
	protected	boolean			__mainForm = false;

	/**
	 * Captions without a leading underscore carry fixed text set in createTheForm, while
	 * _deviceName and _deviceSize get no text here and show empty until their text is set through
	 * these public fields.
	 */
	public 	JLabel deviceName    		=	new JLabel();
	public 	JButton _okButton          =	new JButton();
	public 	JButton _cancelButton      =	new JButton();
	public 	JButton _propertyButton    =	new JButton();
	public 	JLabel _deviceName   		=	new JLabel();
	public 	JLabel deviceSize    		=	new JLabel();
	public 	JLabel _deviceSize   		=	new JLabel();
	public 	JSeparator jsep_1      =	new JSeparator();
	public 	JLabel newSize       		=	new JLabel();
	public 	JTextField _newSize        =	new JTextField();
	public 	JScrollBar _scrollbar      =	new JScrollBar();
	public 	JLabel jlabel_1      		=	new JLabel();
	public 	JLabel jlabel_2      		=	new JLabel();

	/**
	 * Any Exception from building the form is printed to standard error and swallowed, so
	 * construction never fails on one, though the page may then have only some children placed and
	 * styled.
	 */
	public DatabaseWizDDNewSize() {
		try {
			create();

			} catch(Exception ex) {
				System.err.println(ex.toString() + " " + ex.getMessage());
			}
		}


	/**
	 * Converts dialog-unit bounds to pixels and applies them. The form itself (comp == this) keeps
	 * the raw converted origin, while each child is shifted right and down by the form's left and
	 * top insets so it lands inside the border; null insets skip the shift. Example: a child
	 * converted to (32, 21) with insets left 4 and top 2 ends at (36, 23).
	 */
	public void DUPositionComponent(Component comp, int x, int y, int width, int height, Insets insets) {
		Rectangle r = DURectangle(x, y, width, height);
		if( (comp != this) && (insets != null) ) {
			r.x += insets.left;
			r.y += insets.top;
		}
		comp.setBounds(r);
	}


	/**
	 * A horizontal unit is a quarter of the average letter width over the 52 letters, a vertical
	 * unit a quarter of half the line height. Example: letters 312 px wide give hunit 6, so x = 21
	 * becomes round(6 * 21 / 4) = round(31.5) = 32; a 15 px line height gives vunit 7.5, so y = 11
	 * becomes round(20.625) = 21. With no metrics both units stay 0 and every bound comes out 0.
	 */
	public Rectangle DURectangle(int x, int y, int width, int height) {

		String tmp = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		double hunit = 0;
		double vunit = 0;
		FontMetrics fontMetrics = getFontMetrics(getFont());
		if(fontMetrics != null) {
			// Both operands are int, so the average is truncated before widening to double: 318 /
			// 52 gives 6, not 6.11.
			hunit = fontMetrics.stringWidth(tmp) / tmp.length();
		}
		if(fontMetrics != null) {
			vunit = fontMetrics.getHeight() / 2.00;
		}
		return new Rectangle( (int) Math.round(hunit * x / 4), (int) (Math.round(vunit * y / 4)), (int)(Math.round(hunit * width / 4)), (int) (Math.round(vunit * height / 4)) );

	}


    /**
     * createTheForm always runs because result starts true; its exceptions pass straight to the
     * caller.
     */
    public boolean create() throws Exception {
		boolean result;
		result = true;
		result = result && createTheForm();
		return result;
		}

   /**
    * setFont must come first, since every DUPositionComponent call derives its units from
    * getFont(). The result is never set to false, so this returns true unless it throws; each
    * child's setup sits in its own try block, so one failure is printed and the remaining children
    * are still set up.
    */
   private boolean createTheForm() throws Exception {
      Font myFont;
      myFont = new Font("Dialog",0,12);
      setFont(myFont);
      boolean result = true;
      // One copy of the insets, taken now, is used for every child, so all offsets agree.
      Insets formInsets = (Insets) getInsets().clone();
      setBackground(new Color(204,204,204));
      setForeground(Color.black);
      ResizePercentLayout rpl = new ResizePercentLayout();		
      setLayout(rpl);

		add( deviceName      );
		add( _okButton       );
		add( _cancelButton   );
		add( _propertyButton );
		add( _deviceName     );
		add( deviceSize      );
		add( _deviceSize     );
		add( jsep_1        );
		add( newSize         );
		add( _newSize        );
		add( _scrollbar      );
		add( jlabel_1        );
		add( jlabel_2        );

	// Sizes the page itself to 287 by 82 dialog units; no insets shift applies because comp is
	// this.
	DUPositionComponent( this, 0, 0, 287, 82, formInsets);	

	 // deviceName   
	try {
      DUPositionComponent( deviceName, 21, 11, 64, 10, formInsets);	
		deviceName.setText("Device Name:");
		deviceName.setVerticalAlignment(AbstractButton.CENTER);
		deviceName.setHorizontalAlignment(SwingConstants.LEFT);
		deviceName.setVerticalTextPosition(AbstractButton.CENTER);
		deviceName.setHorizontalTextPosition(AbstractButton.RIGHT);
		deviceName.setOpaque(false);
		deviceName.setFont(myFont);
		deviceName.setBackground(new Color(204,204,204));
		deviceName.setForeground(Color.black);
      deviceName.setEnabled(true);
      deviceName.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

	 // _okButton  
	try {
      DUPositionComponent( _okButton, 213, 17, 64, 10, formInsets);	
		_okButton.setHorizontalAlignment( SwingConstants.CENTER );
		_okButton.setText("OK");
		_okButton.setVerticalAlignment(AbstractButton.CENTER);
		_okButton.setHorizontalAlignment(SwingConstants.CENTER);
		_okButton.setVerticalTextPosition(AbstractButton.CENTER);
		_okButton.setHorizontalTextPosition(AbstractButton.RIGHT);
		// Swing mnemonic: Alt+O activates the button.
		_okButton.setMnemonic('O');
		_okButton.setMargin(new Insets(2, 14, 2, 14));	
		_okButton.setOpaque(true);
		_okButton.setFont(new Font("Dialog", Font.BOLD, 12));
		_okButton.setBackground(new Color(204,204,204));
		_okButton.setForeground(Color.black);
      _okButton.setEnabled(true);
      _okButton.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

	 // _cancelButton
	try {
      DUPositionComponent( _cancelButton, 213, 38, 64, 10, formInsets);	
		_cancelButton.setHorizontalAlignment( SwingConstants.CENTER );
		_cancelButton.setText("Cancel");
		_cancelButton.setVerticalAlignment(AbstractButton.CENTER);
		_cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
		_cancelButton.setVerticalTextPosition(AbstractButton.CENTER);
		_cancelButton.setHorizontalTextPosition(AbstractButton.RIGHT);
		_cancelButton.setMnemonic('C');
		_cancelButton.setMargin(new Insets(2, 14, 2, 14));	
		_cancelButton.setOpaque(true);
		_cancelButton.setFont(new Font("Dialog", Font.BOLD, 12));
		_cancelButton.setBackground(new Color(204,204,204));
		_cancelButton.setForeground(Color.black);
      _cancelButton.setEnabled(true);
      _cancelButton.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

	 // _propertyButton    
	try {
      DUPositionComponent( _propertyButton, 213, 58, 64, 10, formInsets);	
		_propertyButton.setHorizontalAlignment( SwingConstants.CENTER );
		_propertyButton.setText("Properties");
		_propertyButton.setVerticalAlignment(AbstractButton.CENTER);
		_propertyButton.setHorizontalAlignment(SwingConstants.CENTER);
		_propertyButton.setVerticalTextPosition(AbstractButton.CENTER);
		_propertyButton.setHorizontalTextPosition(AbstractButton.RIGHT);
		_propertyButton.setMnemonic('P');
		_propertyButton.setMargin(new Insets(2, 14, 2, 14));	
		_propertyButton.setOpaque(true);
		_propertyButton.setFont(new Font("Dialog", Font.BOLD, 12));
		_propertyButton.setBackground(new Color(204,204,204));
		_propertyButton.setForeground(Color.black);
      // Properties is the only control created disabled; nothing in this class enables it.
      _propertyButton.setEnabled(false);
      _propertyButton.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

	 // _deviceName  
	try {
      // Sits to the right of the Device Name caption at x 85, with no text set here.
      DUPositionComponent( _deviceName, 85, 9, 85, 13, formInsets);	
		_deviceName.setVerticalAlignment(AbstractButton.CENTER);
		_deviceName.setHorizontalAlignment(SwingConstants.LEFT);
		_deviceName.setVerticalTextPosition(AbstractButton.CENTER);
		_deviceName.setHorizontalTextPosition(AbstractButton.RIGHT);
		_deviceName.setOpaque(false);
		_deviceName.setFont(myFont);
		_deviceName.setBackground(new Color(204,204,204));
		_deviceName.setForeground(Color.black);
      _deviceName.setEnabled(true);
      _deviceName.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

	 // deviceSize   
	try {
      DUPositionComponent( deviceSize, 21, 24, 59, 13, formInsets);	
		deviceSize.setText("Device Size:");
		deviceSize.setVerticalAlignment(AbstractButton.CENTER);
		deviceSize.setHorizontalAlignment(SwingConstants.LEFT);
		deviceSize.setVerticalTextPosition(AbstractButton.CENTER);
		deviceSize.setHorizontalTextPosition(AbstractButton.RIGHT);
		deviceSize.setOpaque(false);
		deviceSize.setFont(myFont);
		deviceSize.setBackground(new Color(204,204,204));
		deviceSize.setForeground(Color.black);
      deviceSize.setEnabled(true);
      deviceSize.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

	 // _deviceSize  
	try {
      // Same column as _deviceName; jlabel_2 on this row shows the MB unit.
      DUPositionComponent( _deviceSize, 85, 25, 85, 13, formInsets);	
		_deviceSize.setVerticalAlignment(AbstractButton.CENTER);
		_deviceSize.setHorizontalAlignment(SwingConstants.LEFT);
		_deviceSize.setVerticalTextPosition(AbstractButton.CENTER);
		_deviceSize.setHorizontalTextPosition(AbstractButton.RIGHT);
		_deviceSize.setOpaque(false);
		_deviceSize.setFont(myFont);
		_deviceSize.setBackground(new Color(204,204,204));
		_deviceSize.setForeground(Color.black);
      _deviceSize.setEnabled(true);
      _deviceSize.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

	 // jsep_1         
	try {
      // Spans 192 units from x 11 at y 42, between the current-size rows above and the new-size
      // row below.
      DUPositionComponent( jsep_1, 11, 42, 192, 5, formInsets);	
		jsep_1.setOpaque(false);
		jsep_1.setFont(myFont);
		jsep_1.setBackground(Color.white);
		jsep_1.setForeground(new Color(102,102,153));
      jsep_1.setEnabled(true);
      jsep_1.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

	 // newSize      
	try {
      DUPositionComponent( newSize, 21, 58, 53, 10, formInsets);	
		newSize.setText("New Size:");
		// Together with setLabelFor below, Alt+N moves keyboard focus to the _newSize field.
		newSize.setDisplayedMnemonic('N');
		newSize.setVerticalAlignment(AbstractButton.CENTER);
		newSize.setHorizontalAlignment(SwingConstants.LEFT);
		newSize.setVerticalTextPosition(AbstractButton.CENTER);
		newSize.setHorizontalTextPosition(AbstractButton.RIGHT);
		newSize.setLabelFor( _newSize );
		newSize.setOpaque(false);
		newSize.setFont(myFont);
		newSize.setBackground(new Color(204,204,204));
		newSize.setForeground(Color.black);
      newSize.setEnabled(true);
      newSize.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

	 // _newSize     
	try {
      DUPositionComponent( _newSize, 85, 51, 75, 17, formInsets);	
		_newSize.setHorizontalAlignment( SwingConstants.RIGHT );
		// Starts at 1 and is right aligned, as suits a number.
		_newSize.setText("1");
		_newSize.setOpaque(true);
		_newSize.setFont(myFont);
		_newSize.setBackground(Color.white);
		_newSize.setForeground(Color.black);
      _newSize.setEnabled(true);
      _newSize.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

	 // _scrollbar   
	try {
      DUPositionComponent( _scrollbar, 160, 52, 11, 16, formInsets);	
		// JScrollBar order is value, extent, minimum, maximum: value 0, extent 1, range 0 to 100.
		// The bar starts at x 160, exactly where the text field ends (85 + 75), so the two read as
		// one control.
		_scrollbar.setValues( 0, 1, 0, 100 );	
		_scrollbar.setOrientation(SwingConstants.VERTICAL);
		_scrollbar.setOpaque(true);
		_scrollbar.setFont(myFont);
		_scrollbar.setBackground(new Color(204,204,204));
		_scrollbar.setForeground(Color.black);
      _scrollbar.setEnabled(true);
      _scrollbar.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

	 // jlabel_1     
	try {
      // MB unit for the new-size row at y 58.
      DUPositionComponent( jlabel_1, 176, 58, 27, 10, formInsets);	
		jlabel_1.setText("MB");
		jlabel_1.setVerticalAlignment(AbstractButton.CENTER);
		jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_1.setVerticalTextPosition(AbstractButton.CENTER);
		jlabel_1.setHorizontalTextPosition(AbstractButton.RIGHT);
		jlabel_1.setOpaque(false);
		jlabel_1.setFont(myFont);
		jlabel_1.setBackground(new Color(204,204,204));
		jlabel_1.setForeground(Color.black);
      jlabel_1.setEnabled(true);
      jlabel_1.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

	 // jlabel_2     
	try {
      // MB unit for the current-size row at y 27.
      DUPositionComponent( jlabel_2, 176, 27, 21, 10, formInsets);	
		jlabel_2.setText("MB");
		jlabel_2.setVerticalAlignment(AbstractButton.CENTER);
		jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_2.setVerticalTextPosition(AbstractButton.CENTER);
		jlabel_2.setHorizontalTextPosition(AbstractButton.RIGHT);
		jlabel_2.setOpaque(false);
		jlabel_2.setFont(myFont);
		jlabel_2.setBackground(new Color(204,204,204));
		jlabel_2.setForeground(Color.black);
      jlabel_2.setEnabled(true);
      jlabel_2.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

		// Registers each of the 13 children with the layout, all with the same zero rectangle.
		rpl.setResizePercent( deviceName     , new Rectangle(0,0,0,0) );
		rpl.setResizePercent( _okButton      , new Rectangle(0,0,0,0) );
		rpl.setResizePercent( _cancelButton  , new Rectangle(0,0,0,0) );
		rpl.setResizePercent( _propertyButton, new Rectangle(0,0,0,0) );
		rpl.setResizePercent( _deviceName    , new Rectangle(0,0,0,0) );
		rpl.setResizePercent( deviceSize     , new Rectangle(0,0,0,0) );
		rpl.setResizePercent( _deviceSize    , new Rectangle(0,0,0,0) );
		rpl.setResizePercent( jsep_1       , new Rectangle(0,0,0,0) );
		rpl.setResizePercent( newSize        , new Rectangle(0,0,0,0) );
		rpl.setResizePercent( _newSize       , new Rectangle(0,0,0,0) );
		rpl.setResizePercent( _scrollbar     , new Rectangle(0,0,0,0) );
		rpl.setResizePercent( jlabel_1       , new Rectangle(0,0,0,0) );
		rpl.setResizePercent( jlabel_2       , new Rectangle(0,0,0,0) );

      return( result );
      }


	 /**
	  * Wraps an old-style java.awt.Event in the zalroto AWTEvent type and passes it to the
	  * superclass event handling; always returns false.
	  */
	 private boolean defaultHandleEvent(Event evt) {
			defaultProcessEvent(new AWTEvent(evt));
			return false;
		}

	 private void defaultProcessEvent(java.awt.AWTEvent evt) {
			// Calls the superclass directly so the processEvent override below does not call
			// itself again.
			super.processEvent(evt);
		}

	 /**
	  * Casting through Object lets the Window test compile whatever GOJPage's type is. A Window is
	  * disposed; anything else releases its native peer with removeNotify. For a main form it then
	  * runs collection and finalization and calls System.exit(0), so true is returned only for
	  * non-main forms.
	  */
	 public synchronized boolean destroy() {
			if((Object) this instanceof Window) {
				((Window) (Object) this).dispose();
				}
			else {
				removeNotify();
				}
			if(isMainForm() ) {
				System.gc();
				System.runFinalization();
				System.exit(0);
				}
			return true;
			}


		public boolean isMainForm() {
			return( __mainForm);
			}


		private void unhandledEvent(String eventType, String eventName, Object eventSource) {
			}

		/**
		 * Every AWT event goes straight to the superclass handling through defaultProcessEvent.
		 */
		public void processEvent(java.awt.AWTEvent event) {
			defaultProcessEvent(event);
			}


		/**
		 * Passing true makes a later destroy call exit the JVM.
		 */
		public void setMainForm( boolean mainForm) {
			__mainForm = mainForm;
			}



}
