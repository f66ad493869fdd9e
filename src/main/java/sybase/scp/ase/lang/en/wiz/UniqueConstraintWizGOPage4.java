/*
 * Builds a fixed-layout Swing wizard page for page-fill settings. It holds a bold side label,
 * read-only wrapped help texts, fill factor and rows-per-page check boxes, and two text fields
 * each paired with a vertical scroll bar, the second labelled "Reserved page gap". create calls
 * createTheForm, which sets the Dialog 12 font before anything is measured and adds all eleven
 * controls. It then positions each one through DUPositionComponent and DURectangle, which turn
 * dialog units into pixels from that font's metrics. destroy disposes or detaches the page and
 * exits the JVM only when the page was marked as the main form; events go straight to the
 * superclass.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class UniqueConstraintWizGOPage4 extends GOJPage
{
   /**
    * Set through setMainForm and checked by destroy to decide whether destroying this page also
    * terminates the process.
    */
   protected boolean __mainForm = false;

   public JLabel jlabel1 = new JLabel();
   public JTextArea lblHelper = new JTextArea();
   public JCheckBox chkFillFactor = new JCheckBox();
   public JCheckBox chkRowPerPage = new JCheckBox();
   public JTextArea lblExplain = new JTextArea();
   /**
    * Placed directly under lblExplain (y 53 + height 19 = 72), with scrRowsValue immediately to
    * its right.
    */
   public JTextField txtRowsValue = new JTextField();
   public JScrollBar scrRowsValue = new JScrollBar();
   public JTextArea lblPageGap = new JTextArea();
   public JTextField txtPageGap = new JTextField();
   public JScrollBar scrPageGap = new JScrollBar();
   public JLabel jlabel_1 = new JLabel();


   public UniqueConstraintWizGOPage4()
   {
      // Exceptions from create are printed to stderr and discarded, so a caller always gets an
      // instance even if the form is only partly built.
      try
      {
         create();
      }
      catch(Exception e)
      {
         System.err.println(e.toString() + " " + e.getMessage());
      }
   }

   /**
    * Positions c from dialog units; child controls are shifted by the left and top insets, the
    * page itself is not, and sizes are never adjusted for insets.
    */
   public void DUPositionComponent(Component c, int x, int y, int cx, int cy, Insets ins)
   {
      Rectangle r = DURectangle(x, y, cx, cy);

      if ((c != this) && (ins != null))
      {
         r.x += ins.left;
         r.y += ins.top;
      }

      c.setBounds(r);
   }

   /**
    * The horizontal unit is the average letter width of the test string and the vertical unit is
    * half the font height; each coordinate is multiplied by its unit and divided by 4. If the font
    * measures 8 pixels per letter and 16 high, the page's 349 by 128 units become
    * round(8*349/4)=698 by round(8*128/4)=256 pixels. When getFontMetrics returns null, both units
    * and the whole rectangle are 0.
    */
   public Rectangle DURectangle(int x, int y, int cx, int cy)
   {
      String szTest = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
      java.awt.FontMetrics fm = getFontMetrics(getFont());
      // Integer division of the int string width by the 52-letter length drops the remainder, so
      // 430/52 gives 8, not 8.27.
      double dblBaseUnitX = (fm != null) ? fm.stringWidth(szTest) / szTest.length() : 0;
      double dblBaseUnitY = (fm != null) ? fm.getHeight() / 2. : 0;

      return new Rectangle((int) java.lang.Math.round(dblBaseUnitX*x/4),
                           (int) java.lang.Math.round(dblBaseUnitY*y/4),
                           (int) java.lang.Math.round(dblBaseUnitX*cx/4),
                           (int) java.lang.Math.round(dblBaseUnitY*cy/4));
   }

   public boolean create() throws Exception
   {
      // Returns createTheForm's result, which is true in every case where it does not throw.
      return true && createTheForm();
   }

   private boolean createTheForm() throws Exception
   {
      boolean rc = true;
      Font fontDialog12 = new Font("Dialog", Font.PLAIN, 12);
      // Set first because every DURectangle call below measures this font; setting it later would
      // size the layout from a different font.
      setFont(fontDialog12);

      // Copied once so every control below gets the same left and top offset.
      Insets ins = (Insets) getInsets().clone();
      this.setBackground(new Color(0xcc, 0xcc, 0xcc));
      this.setForeground(Color.black);
      ResizePercentLayout rpl = new ResizePercentLayout();
      this.setLayout(rpl);
      this.add(jlabel1);
      this.add(lblHelper);
      this.add(chkFillFactor);
      this.add(chkRowPerPage);
      this.add(lblExplain);
      this.add(txtRowsValue);
      this.add(scrRowsValue);
      this.add(lblPageGap);
      this.add(txtPageGap);
      this.add(scrPageGap);
      this.add(jlabel_1);
      DUPositionComponent(this, 0, 0, 349, 128, ins);

      // Each control is set up in its own try block; an exception is printed and the remaining
      // controls are still configured, with rc left true.
      try
      {
         DUPositionComponent(jlabel1, 5, 5, 96, 110, ins);
         jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
         jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
         jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
         jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
         jlabel1.setOpaque(false);
         jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
         jlabel1.setBackground(new Color(0xcc, 0xcc, 0xcc));
         jlabel1.setForeground(new Color(0x66, 0x66, 0x99));
         jlabel1.setEnabled(true);
         jlabel1.setVisible(true);
      }
      catch (Exception jlabel1Exception)
      {
         jlabel1Exception.printStackTrace();
      }

      try
      {
         DUPositionComponent(lblHelper, 107, 5, 224, 19, ins);
         lblHelper.setLineWrap(true);
         lblHelper.setWrapStyleWord(true);
         lblHelper.setText("You can specify how full Adaptive Server Enterprise will make each page when creating the unique constraint.");
         // Read-only and non-opaque, so the text area acts as a wrapping multi-line label over the
         // page background.
         lblHelper.setEditable(false);
         lblHelper.setOpaque(false);
         lblHelper.setFont(fontDialog12);
         lblHelper.setBackground(Color.white);
         lblHelper.setForeground(Color.black);
         lblHelper.setEnabled(true);
         lblHelper.setVisible(true);
      }
      catch (Exception lblHelperException)
      {
         lblHelperException.printStackTrace();
      }

      try
      {
         DUPositionComponent(chkFillFactor, 107, 24, 133, 10, ins);
         chkFillFactor.setText("Adjust fill factor (creation only)");
         chkFillFactor.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
         chkFillFactor.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
         chkFillFactor.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
         chkFillFactor.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
         chkFillFactor.setBorderPainted(false);
         // Keyboard mnemonic f toggles this box; chkRowPerPage below uses r, so the two do not
         // clash.
         chkFillFactor.setMnemonic('f');
         chkFillFactor.setMargin(new java.awt.Insets(2, 2, 2, 2));
         chkFillFactor.setOpaque(true);
         chkFillFactor.setFont(fontDialog12);
         chkFillFactor.setBackground(new Color(0xcc, 0xcc, 0xcc));
         chkFillFactor.setForeground(Color.black);
         chkFillFactor.setEnabled(true);
         chkFillFactor.setVisible(true);
      }
      catch (Exception chkFillFactorException)
      {
         chkFillFactorException.printStackTrace();
      }

      try
      {
         // Starts at y 34, just under chkFillFactor (24 + 10), but is 14 units tall rather than
         // 10.
         DUPositionComponent(chkRowPerPage, 107, 34, 155, 14, ins);
         chkRowPerPage.setText("Adjust rows per page (maintained)");
         chkRowPerPage.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
         chkRowPerPage.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
         chkRowPerPage.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
         chkRowPerPage.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
         chkRowPerPage.setBorderPainted(false);
         chkRowPerPage.setMnemonic('r');
         chkRowPerPage.setMargin(new java.awt.Insets(2, 2, 2, 2));
         chkRowPerPage.setOpaque(true);
         chkRowPerPage.setFont(fontDialog12);
         chkRowPerPage.setBackground(new Color(0xcc, 0xcc, 0xcc));
         chkRowPerPage.setForeground(Color.black);
         chkRowPerPage.setEnabled(true);
         chkRowPerPage.setVisible(true);
      }
      catch (Exception chkRowPerPageException)
      {
         chkRowPerPageException.printStackTrace();
      }

      try
      {
         DUPositionComponent(lblExplain, 107, 53, 221, 19, ins);
         lblExplain.setLineWrap(true);
         lblExplain.setWrapStyleWord(true);
         lblExplain.setText("If you are adjusting the fill factor or the rows per page, what is the desired value?");
         lblExplain.setEditable(false);
         lblExplain.setOpaque(false);
         lblExplain.setFont(fontDialog12);
         lblExplain.setBackground(Color.white);
         lblExplain.setForeground(Color.black);
         lblExplain.setEnabled(true);
         lblExplain.setVisible(true);
      }
      catch (Exception lblExplainException)
      {
         lblExplainException.printStackTrace();
      }

      try
      {
         // Starts at x 197 and is 64 units wide, so it ends exactly at x 261, where scrRowsValue
         // begins.
         DUPositionComponent(txtRowsValue, 197, 72, 64, 10, ins);
         txtRowsValue.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
         txtRowsValue.setOpaque(true);
         txtRowsValue.setFont(fontDialog12);
         txtRowsValue.setBackground(Color.white);
         txtRowsValue.setForeground(Color.black);
         txtRowsValue.setEnabled(true);
         txtRowsValue.setVisible(true);
      }
      catch (Exception txtRowsValueException)
      {
         txtRowsValueException.printStackTrace();
      }

      try
      {
         DUPositionComponent(scrRowsValue, 261, 72, 11, 10, ins);
         // Sets value 0, extent 1 and range 0 to 100, so the reachable values are 0 through 99
         // (maximum minus extent).
         scrRowsValue.setValues(0, 1, 0, 100);
         scrRowsValue.setOrientation(javax.swing.SwingConstants.VERTICAL);
         scrRowsValue.setOpaque(true);
         scrRowsValue.setFont(fontDialog12);
         scrRowsValue.setBackground(new Color(0xcc, 0xcc, 0xcc));
         scrRowsValue.setForeground(Color.black);
         scrRowsValue.setEnabled(true);
         scrRowsValue.setVisible(true);
      }
      catch (Exception scrRowsValueException)
      {
         scrRowsValueException.printStackTrace();
      }

      try
      {
         // Starts at y 82 and is 24 units tall, so it ends at 106, just above the page-gap row at
         // y 110.
         DUPositionComponent(lblPageGap, 107, 82, 240, 24, ins);
         lblPageGap.setLineWrap(true);
         lblPageGap.setWrapStyleWord(true);
         lblPageGap.setText("You can reserve empty pages for expansion by specifying a ratio of empty pages to filled pages. The number you specify (minus 1) indicates how many pages to fill before leaving a page empty.");
         lblPageGap.setEditable(false);
         lblPageGap.setOpaque(false);
         lblPageGap.setFont(fontDialog12);
         lblPageGap.setBackground(Color.white);
         lblPageGap.setForeground(Color.black);
         lblPageGap.setEnabled(true);
         lblPageGap.setVisible(true);
      }
      catch (Exception lblPageGapException)
      {
         lblPageGapException.printStackTrace();
      }

      try
      {
         // Shares the y 110 row with jlabel_1 and scrPageGap and uses the same x and width as
         // txtRowsValue, so the two fields line up.
         DUPositionComponent(txtPageGap, 197, 110, 64, 10, ins);
         txtPageGap.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
         txtPageGap.setOpaque(true);
         txtPageGap.setFont(fontDialog12);
         txtPageGap.setBackground(Color.white);
         txtPageGap.setForeground(Color.black);
         txtPageGap.setEnabled(true);
         txtPageGap.setVisible(true);
      }
      catch (Exception txtPageGapException)
      {
         txtPageGapException.printStackTrace();
      }

      try
      {
         DUPositionComponent(scrPageGap, 261, 110, 11, 10, ins);
         // Uses the same 0 to 100 range with extent 1 as scrRowsValue, so its reachable values are
         // also 0 through 99.
         scrPageGap.setValues(0, 1, 0, 100);
         scrPageGap.setOrientation(javax.swing.SwingConstants.VERTICAL);
         scrPageGap.setOpaque(true);
         scrPageGap.setFont(fontDialog12);
         scrPageGap.setBackground(new Color(0xcc, 0xcc, 0xcc));
         scrPageGap.setForeground(Color.black);
         scrPageGap.setEnabled(true);
         scrPageGap.setVisible(true);
      }
      catch (Exception scrPageGapException)
      {
         scrPageGapException.printStackTrace();
      }

      try
      {
         // Spans x 107 to 187 on the same y 110 row as txtPageGap, leaving a 10-unit gap before
         // the field at 197.
         DUPositionComponent(jlabel_1, 107, 110, 80, 10, ins);
         jlabel_1.setText("Reserved page gap:");
         jlabel_1.setDisplayedMnemonic('g');
         jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
         jlabel_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
         jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
         jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
         // Together with the mnemonic g set above, activating the mnemonic moves focus to
         // txtPageGap rather than to the label.
         jlabel_1.setLabelFor(txtPageGap);
         jlabel_1.setOpaque(false);
         jlabel_1.setFont(fontDialog12);
         jlabel_1.setBackground(new Color(0xcc, 0xcc, 0xcc));
         jlabel_1.setForeground(Color.black);
         jlabel_1.setEnabled(true);
         jlabel_1.setVisible(true);
      }
      catch (Exception jlabel_1Exception)
      {
         jlabel_1Exception.printStackTrace();
      }

      rpl.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
      rpl.setResizePercent(lblHelper, new Rectangle(0, 0, 0, 0));
      rpl.setResizePercent(chkFillFactor, new Rectangle(0, 0, 0, 0));
      rpl.setResizePercent(chkRowPerPage, new Rectangle(0, 0, 0, 0));
      rpl.setResizePercent(lblExplain, new Rectangle(0, 0, 0, 0));
      rpl.setResizePercent(txtRowsValue, new Rectangle(0, 0, 0, 0));
      rpl.setResizePercent(scrRowsValue, new Rectangle(0, 0, 0, 0));
      rpl.setResizePercent(lblPageGap, new Rectangle(0, 0, 0, 0));
      rpl.setResizePercent(txtPageGap, new Rectangle(0, 0, 0, 0));
      rpl.setResizePercent(scrPageGap, new Rectangle(0, 0, 0, 0));
      rpl.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));

      return rc;
   }

   private boolean defaultHandleEvent(Event event)
   {
      // Converts an old-style java.awt.Event through zalroto.powerj.event.AWTEvent and hands it to
      // the same superclass path as processEvent, then reports false.
      defaultProcessEvent(new zalroto.powerj.event.AWTEvent(event));
      return false;
   }

	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent(e);
	}

	/**
	 * Synchronized on the page. A Window is disposed, and anything else has its native peer
	 * released by removeNotify. If isMainForm is true, the method then forces garbage collection
	 * and finalization and exits with status 0, so true is returned only for non-main pages.
	 */
	public synchronized boolean destroy()
	{
		if ((Object) this instanceof Window)
		{
			((Window) (Object) this).dispose();
		}
		else
		{
			removeNotify();
		}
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
	 * Every event is passed unchanged to the superclass by way of defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e);
	}

	/**
	 * Only affects a later destroy call, which reads this flag to decide whether to exit the
	 * process.
	 */
	public void setMainForm(boolean value)
	{
		this.__mainForm = value;
	}

	private void unhandledEvent(String ls_component, String ls_event, Object la_params)
	{
	}
}
