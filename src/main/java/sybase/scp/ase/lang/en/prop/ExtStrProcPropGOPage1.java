/*
 * Builds a fixed property form of labels, text fields, separators and buttons, and places each one
 * by converting layout units derived from the current font into pixels. The constructor calls
 * create, which calls createTheForm. That method sets the font, installs a ResizePercentLayout,
 * adds the components, positions each through DUPositionComponent and DURectangle, and finally
 * registers every component with the layout. Events go through processEvent and
 * defaultProcessEvent to the superclass unchanged. destroy releases the window or native peer, and
 * it exits the JVM only when the __mainForm flag has been set through setMainForm.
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
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ExtStrProcPropGOPage1 extends GOJPage
{
	/**
	 * Read only by isMainForm and so by destroy; it starts false, so destroy never exits the JVM
	 * unless setMainForm(true) is called first.
	 */
	protected boolean __mainForm = false;
	public JSeparator jsep_1 = new JSeparator();
	public JLabel jlabel1 = new JLabel();
	public JTextField jtextExtdStrProcName = new JTextField();
	public JLabel lblType = new JLabel();
	public JLabel jlabel_1 = new JLabel();
	public JLabel jType = new JLabel();
	public JLabel jlabel_7 = new JLabel();
	public JLabel jCreationDate = new JLabel();
	public JButton jcbDependencies = new JButton();
	public JTextField jtextf_1 = new JTextField();
	public JSeparator jsep_2 = new JSeparator();
	public JLabel jlabel_2 = new JLabel();
	public JButton jcbChange = new JButton();
	public JButton jcbBrowse = new JButton();
	public JTextField jtextfowner = new JTextField();
	
	/**
	 * Any exception from create is printed and swallowed, so the constructor still returns a page
	 * that may be only partly built.
	 */
	public ExtStrProcPropGOPage1()
	{
		try
		{
			create();
		}
		catch (Exception e){
			System.err.println(e.toString() + " "+ e.getMessage());
		}
	}
	
	/**
	 * Gets pixel bounds from DURectangle, then shifts the origin by the left and top insets for
	 * child components only; width and height are never adjusted by the insets.
	 */
	public void DUPositionComponent(Component c, int x, int y, int width, int height, Insets insets)
	{
		Rectangle rect = DURectangle( x, y, width, height );
		// The page itself is positioned without the inset shift because it is passed as c in the
		// call that sizes the form; only components laid out inside it are moved past its border.
		if(c != this && insets != null)
		{
			rect.x += insets.left ;
			rect.y += insets.top ;
		}
		c.setBounds(rect);
	}
	
	/**
	 * The horizontal unit is the average width of the 52 ASCII letters, the vertical unit is half
	 * the font height, and each value is multiplied by its unit and divided by 4. Example: with an
	 * average width of 7 and a font height of 15, x=83 gives round(83*7/4)=145 and y=37 gives
	 * round(37*7.5/4)=69.
	 */
	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		
		// Dialog units: average character width horizontally, half the font height vertically.
		String fudge= "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics( getFont() );
		// stringWidth and length are both ints, so the average is truncated before it widens to
		// double; a total width of 370 gives 7, not 7.11. With no FontMetrics both units are 0 and
		// every rectangle collapses to zero size.
		double fudgewidth = (fm!=null)?(fm.stringWidth(fudge) / fudge.length()):0;
		double fudgeheight = (fm!=null)?((double)fm.getHeight() / 2):0;
		
		Rectangle rect = new Rectangle();
		rect.x = (int)Math.round( x * fudgewidth / 4 );
		rect.y = (int)Math.round( y * fudgeheight / 4);
		rect.width = (int)Math.round( width * fudgewidth / 4);
		rect.height = (int)Math.round( height * fudgeheight / 4);
		return rect;
	}
	
	/**
	* Creation of the components.
	* @return whether the creation was successful.
	* @exception java.lang.Exception generic exception.
	*/
	public boolean create() throws java.lang.Exception 
	{
		// create the form.
		boolean result = true;
		// create returns whatever createTheForm returns; an exception from createTheForm
		// propagates to the constructor's catch.
		result = result && createTheForm();
		return result;
	}
	
	private boolean createTheForm() throws java.lang.Exception 
	{
		boolean result = true;

		// The font must be set before any positioning call, because DURectangle measures
		// getFont(); reordering would size everything with a different font.
		Font fontDialog = new java.awt.Font("Dialog", Font.PLAIN, 12);
		setFont(fontDialog);
		// A cloned copy of the insets is taken once and then passed to every positioning call
		// below.
		Insets formInsets = (Insets) getInsets().clone();

		setBackground(new java.awt.Color(204, 204, 204));
		setForeground(Color.black);

		// The same layout instance is kept in a local so that setResizePercent at the end
		// configures the layout that is actually installed.
		ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();
		setLayout( resizePercentLayout1 );
		this.add( jsep_1 );
		this.add( jlabel1 );
		this.add( jtextExtdStrProcName );
		this.add( lblType );
		this.add( jlabel_1 );
		this.add( jType );
		this.add( jlabel_7 );
		this.add( jCreationDate );
		this.add( jcbDependencies );
		this.add( jtextf_1 );
		this.add( jsep_2 );
		this.add( jlabel_2 );
		this.add( jcbChange );
		this.add( jcbBrowse );
		this.add( jtextfowner );
		// Sizes the whole form to 229 by 192 units; because c is this, no inset offset is applied.
		this.DUPositionComponent( this, 0, 0, 229, 192, formInsets );
		
		//Bean Attributes
		//
		// Position :jsep_1
		//
		try
		{
			// A height of 1 unit still yields a few pixels after rounding, for example
			// round(1*7.5/4)=2 with a font height of 15. Each try block isolates one component, so
			// a failure there is printed and the next component is still configured.
			DUPositionComponent( jsep_1, 5, 29, 225, 1, formInsets );
			jsep_1.setOpaque( false );
			jsep_1.setFont( fontDialog );
			jsep_1.setBackground( Color.white );
			jsep_1.setForeground( new java.awt.Color(102, 102, 153) );
			jsep_1.setEnabled( true );
			jsep_1.setVisible( true );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}		
		//
		// Position :jlabel1
		//
		try
		{
			// No text is set on this label here. Its 29-unit height spans the row of the name
			// field beside it, and it gets a bold font unlike the plain field labels.
			DUPositionComponent( jlabel1, 13, 5, 37, 29, formInsets );
			jlabel1.setVerticalAlignment( SwingConstants.CENTER );
			jlabel1.setHorizontalAlignment( SwingConstants.LEFT );
			jlabel1.setVerticalTextPosition( SwingConstants.CENTER );
			jlabel1.setHorizontalTextPosition( SwingConstants.RIGHT );				
			jlabel1.setOpaque( false );
			jlabel1.setFont( new java.awt.Font("Dialog", Font.BOLD, 12) );
			jlabel1.setBackground( new java.awt.Color(204, 204, 204) );
			jlabel1.setForeground( new java.awt.Color(102, 102, 153) );
			jlabel1.setEnabled( true );
			jlabel1.setVisible( true );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}		
		//
		// Position :jtextExtdStrProcName
		//
		try
		{
			// The field is preset with fixed text and is left enabled, so the user can edit it.
			DUPositionComponent( jtextExtdStrProcName, 83, 11, 133, 14, formInsets );
			jtextExtdStrProcName.setHorizontalAlignment( SwingConstants.LEFT );
			jtextExtdStrProcName.setText( "MyExtendedStoredProcedure" );
			jtextExtdStrProcName.setOpaque( true );
			jtextExtdStrProcName.setFont( fontDialog );
			jtextExtdStrProcName.setBackground( Color.white );
			jtextExtdStrProcName.setForeground( Color.black );
			jtextExtdStrProcName.setEnabled( true );
			jtextExtdStrProcName.setVisible( true );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}		
		//
		// Position :lblType
		//
		try
		{
			DUPositionComponent( lblType, 13, 37, 53, 14, formInsets );
			lblType.setText( "Type" );
			lblType.setVerticalAlignment( SwingConstants.CENTER );
			lblType.setHorizontalAlignment( SwingConstants.LEFT );
			lblType.setVerticalTextPosition( SwingConstants.CENTER );
			lblType.setHorizontalTextPosition( SwingConstants.RIGHT );				
			lblType.setOpaque( false );
			lblType.setFont( fontDialog );
			lblType.setBackground( new java.awt.Color(204, 204, 204) );
			lblType.setForeground( Color.black );
			lblType.setEnabled( true );
			lblType.setVisible( true );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}		
		//
		// Position :jlabel_1
		//
		try
		{
			DUPositionComponent( jlabel_1, 13, 54, 53, 14, formInsets );
			jlabel_1.setText( "DLL Name" );
			jlabel_1.setVerticalAlignment( SwingConstants.CENTER );
			jlabel_1.setHorizontalAlignment( SwingConstants.LEFT );
			jlabel_1.setVerticalTextPosition( SwingConstants.CENTER );
			jlabel_1.setHorizontalTextPosition( SwingConstants.RIGHT );				
			jlabel_1.setOpaque( false );
			jlabel_1.setFont( fontDialog );
			jlabel_1.setBackground( new java.awt.Color(204, 204, 204) );
			jlabel_1.setForeground( Color.black );
			jlabel_1.setEnabled( true );
			jlabel_1.setVisible( true );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}		
		//
		// Position :jType
		//
		try
		{
			// Shows a fixed type string beside the Type label at the same y of 37 units; as a
			// JLabel it is not editable.
			DUPositionComponent( jType, 83, 37, 137, 14, formInsets );
			jType.setText( "Extended Stored Procedure" );
			jType.setVerticalAlignment( SwingConstants.CENTER );
			jType.setHorizontalAlignment( SwingConstants.LEFT );
			jType.setVerticalTextPosition( SwingConstants.CENTER );
			jType.setHorizontalTextPosition( SwingConstants.RIGHT );				
			jType.setOpaque( false );
			jType.setFont( fontDialog );
			jType.setBackground( new java.awt.Color(204, 204, 204) );
			jType.setForeground( Color.black );
			jType.setEnabled( true );
			jType.setVisible( true );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}		
		//
		// Position :jlabel_7
		//
		try
		{
			DUPositionComponent( jlabel_7, 13, 135, 53, 14, formInsets );
			jlabel_7.setText( "Creation Date" );
			jlabel_7.setVerticalAlignment( SwingConstants.CENTER );
			jlabel_7.setHorizontalAlignment( SwingConstants.LEFT );
			jlabel_7.setVerticalTextPosition( SwingConstants.CENTER );
			jlabel_7.setHorizontalTextPosition( SwingConstants.RIGHT );				
			jlabel_7.setOpaque( false );
			jlabel_7.setFont( fontDialog );
			jlabel_7.setBackground( new java.awt.Color(204, 204, 204) );
			jlabel_7.setForeground( Color.black );
			jlabel_7.setEnabled( true );
			jlabel_7.setVisible( true );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}		
		//
		// Position :jCreationDate
		//
		try
		{
			// The date is fixed label text set here, not computed from any value.
			DUPositionComponent( jCreationDate, 83, 135, 133, 14, formInsets );
			jCreationDate.setText( "Dec 14 1999" );
			jCreationDate.setVerticalAlignment( SwingConstants.CENTER );
			jCreationDate.setHorizontalAlignment( SwingConstants.LEFT );
			jCreationDate.setVerticalTextPosition( SwingConstants.CENTER );
			jCreationDate.setHorizontalTextPosition( SwingConstants.RIGHT );				
			jCreationDate.setOpaque( false );
			jCreationDate.setFont( fontDialog );
			jCreationDate.setBackground( new java.awt.Color(204, 204, 204) );
			jCreationDate.setForeground( Color.black );
			jCreationDate.setEnabled( true );
			jCreationDate.setVisible( true );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}		
		//
		// Position :jcbDependencies
		//
		try
		{
			// Horizontal alignment is set twice with the same value, so the second call has no
			// further effect; Alt+D is the keyboard mnemonic.
			DUPositionComponent( jcbDependencies, 123, 149, 91, 14, formInsets );
			jcbDependencies.setHorizontalAlignment( SwingConstants.CENTER );
			jcbDependencies.setText( "Dependencies" );
			jcbDependencies.setVerticalAlignment( SwingConstants.CENTER );
			jcbDependencies.setHorizontalAlignment( SwingConstants.CENTER );
			jcbDependencies.setVerticalTextPosition( SwingConstants.CENTER );
			jcbDependencies.setHorizontalTextPosition( SwingConstants.RIGHT );				
			jcbDependencies.setMnemonic( 'D' );
			// The wide left and right margins of 14 pixels apply inside the button's bounds, so a
			// long caption can clip within the fixed 91-unit width.
			jcbDependencies.setMargin( new Insets( 2, 14, 2, 14 ) );
			jcbDependencies.setOpaque( true );
			jcbDependencies.setFont( new java.awt.Font("Dialog", Font.BOLD, 12) );
			jcbDependencies.setBackground( new java.awt.Color(204, 204, 204) );
			jcbDependencies.setForeground( Color.black );
			jcbDependencies.setEnabled( true );
			jcbDependencies.setVisible( true );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}		
		//
		// Position :jtextf_1
		//
		try
		{
			// Placed at y 58, four units below the DLL Name label at 54, as the entry field for
			// that row.
			DUPositionComponent( jtextf_1, 83, 58, 133, 14, formInsets );
			jtextf_1.setHorizontalAlignment( SwingConstants.LEFT );
			jtextf_1.setText( "MyExtendedStoredProcedure" );
			jtextf_1.setOpaque( true );
			jtextf_1.setFont( fontDialog );
			jtextf_1.setBackground( Color.white );
			jtextf_1.setForeground( Color.black );
			jtextf_1.setEnabled( true );
			jtextf_1.setVisible( true );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}		
		//
		// Position :jsep_2
		//
		try
		{
			// The second separator divides the name and type rows above from the owner row below.
			DUPositionComponent( jsep_2, 5, 96, 225, 1, formInsets );
			jsep_2.setOpaque( false );
			jsep_2.setFont( fontDialog );
			jsep_2.setBackground( Color.white );
			jsep_2.setForeground( new java.awt.Color(102, 102, 153) );
			jsep_2.setEnabled( true );
			jsep_2.setVisible( true );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}		
		//
		// Position :jlabel_2
		//
		try
		{
			DUPositionComponent( jlabel_2, 11, 101, 53, 14, formInsets );
			jlabel_2.setText( "Owner" );
			jlabel_2.setVerticalAlignment( SwingConstants.CENTER );
			jlabel_2.setHorizontalAlignment( SwingConstants.LEFT );
			jlabel_2.setVerticalTextPosition( SwingConstants.CENTER );
			jlabel_2.setHorizontalTextPosition( SwingConstants.RIGHT );				
			jlabel_2.setOpaque( false );
			jlabel_2.setFont( fontDialog );
			jlabel_2.setBackground( new java.awt.Color(204, 204, 204) );
			jlabel_2.setForeground( Color.black );
			jlabel_2.setEnabled( true );
			jlabel_2.setVisible( true );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}		
		//
		// Position :jcbChange
		//
		try
		{
			// No action listener is attached here, so clicking does nothing unless other code
			// registers one on this public field.
			DUPositionComponent( jcbChange, 155, 120, 64, 14, formInsets );
			jcbChange.setHorizontalAlignment( SwingConstants.CENTER );
			jcbChange.setText( "Change" );
			jcbChange.setVerticalAlignment( SwingConstants.CENTER );
			jcbChange.setHorizontalAlignment( SwingConstants.CENTER );
			jcbChange.setVerticalTextPosition( SwingConstants.CENTER );
			jcbChange.setHorizontalTextPosition( SwingConstants.RIGHT );				
			jcbChange.setMnemonic( 'h' );
			jcbChange.setMargin( new Insets( 2, 14, 2, 14 ) );
			jcbChange.setOpaque( true );
			jcbChange.setFont( new java.awt.Font("Dialog", Font.BOLD, 12) );
			jcbChange.setBackground( new java.awt.Color(204, 204, 204) );
			jcbChange.setForeground( Color.black );
			jcbChange.setEnabled( true );
			jcbChange.setVisible( true );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}		
		//
		// Position :jcbBrowse
		//
		try
		{
			// Sits at y 77 under the DLL name field, in the same right-hand column as Change at x
			// 155.
			DUPositionComponent( jcbBrowse, 155, 77, 64, 14, formInsets );
			jcbBrowse.setHorizontalAlignment( SwingConstants.CENTER );
			jcbBrowse.setText( "Browse" );
			jcbBrowse.setVerticalAlignment( SwingConstants.CENTER );
			jcbBrowse.setHorizontalAlignment( SwingConstants.CENTER );
			jcbBrowse.setVerticalTextPosition( SwingConstants.CENTER );
			jcbBrowse.setHorizontalTextPosition( SwingConstants.RIGHT );				
			jcbBrowse.setMnemonic( 'B' );
			jcbBrowse.setMargin( new Insets( 2, 14, 2, 14 ) );
			jcbBrowse.setOpaque( true );
			jcbBrowse.setFont( new java.awt.Font("Dialog", Font.BOLD, 12) );
			jcbBrowse.setBackground( new java.awt.Color(204, 204, 204) );
			jcbBrowse.setForeground( Color.black );
			jcbBrowse.setEnabled( true );
			jcbBrowse.setVisible( true );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}		
		//
		// Position :jtextfowner
		//
		try
		{
			// Unlike the other text fields, no initial text is set, so the owner field starts
			// empty.
			DUPositionComponent( jtextfowner, 80, 101, 139, 14, formInsets );
			jtextfowner.setHorizontalAlignment( SwingConstants.LEFT );
			jtextfowner.setOpaque( true );
			jtextfowner.setFont( fontDialog );
			jtextfowner.setBackground( Color.white );
			jtextfowner.setForeground( Color.black );
			jtextfowner.setEnabled( true );
			jtextfowner.setVisible( true );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}		

		//
		// Resize Percentage for components AutoSized

		resizePercentLayout1.setResizePercent( jsep_1, new Rectangle( 0, 0, 0, 0 ) );
		resizePercentLayout1.setResizePercent( jlabel1, new Rectangle( 0, 0, 0, 0 ) );
		resizePercentLayout1.setResizePercent( jtextExtdStrProcName, new Rectangle( 0, 0, 0, 0 ) );
		resizePercentLayout1.setResizePercent( lblType, new Rectangle( 0, 0, 0, 0 ) );
		resizePercentLayout1.setResizePercent( jlabel_1, new Rectangle( 0, 0, 0, 0 ) );
		resizePercentLayout1.setResizePercent( jType, new Rectangle( 0, 0, 0, 0 ) );
		resizePercentLayout1.setResizePercent( jlabel_7, new Rectangle( 0, 0, 0, 0 ) );
		resizePercentLayout1.setResizePercent( jCreationDate, new Rectangle( 0, 0, 0, 0 ) );
		resizePercentLayout1.setResizePercent( jcbDependencies, new Rectangle( 0, 0, 0, 0 ) );
		resizePercentLayout1.setResizePercent( jtextf_1, new Rectangle( 0, 0, 0, 0 ) );
		resizePercentLayout1.setResizePercent( jsep_2, new Rectangle( 0, 0, 0, 0 ) );
		resizePercentLayout1.setResizePercent( jlabel_2, new Rectangle( 0, 0, 0, 0 ) );
		resizePercentLayout1.setResizePercent( jcbChange, new Rectangle( 0, 0, 0, 0 ) );
		resizePercentLayout1.setResizePercent( jcbBrowse, new Rectangle( 0, 0, 0, 0 ) );
		resizePercentLayout1.setResizePercent( jtextfowner, new Rectangle( 0, 0, 0, 0 ) );

		return result;
	}

	private void unhandledEvent(String pkgName, String compName, Object compSource)
	{
	}

	/**
	 * Wraps a legacy Event in the library's AWTEvent and dispatches it through
	 * defaultProcessEvent. It always returns false, whatever the handling did.
	 */
	private boolean defaultHandleEvent(Event event)
	{
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	
	/**
	 * Delegates straight to the superclass, so event behaviour is the inherited behaviour.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent(e);
	}

	/**
	 * Overrides the public entry point but only forwards to defaultProcessEvent, keeping a single
	 * path to super.processEvent.
	 */
	public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e);
	}

	/**
	* destroy this form.
	* if this form is the main form, exit the java application.
	*/
	public synchronized boolean destroy()
	{
		// The cast to Object lets the instanceof test compile even if the declared type could not
		// be a Window; a Window is disposed, and any other component has its native peer released
		// instead.
		if((Object)this instanceof Window )
		{
			((Window)(Object)this).dispose();
		}
		else
		{
			// removeNotify drops the component's native peer; the Java object and its children
			// stay in memory.
			removeNotify();
		}
		// For the main form, garbage collection and finalization run before System.exit(0), and
		// the return below is never reached in that case.
		if (isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit (0);
		}
		return true;
	}

	public boolean isMainForm()
	{
		return __mainForm;
	}

	/**
	 * Must be called before destroy for the exit to happen; calling it afterwards has no effect on
	 * a destroy that has already run.
	 */
	public void setMainForm(boolean mf)
	{
		__mainForm = mf;
	}
}
