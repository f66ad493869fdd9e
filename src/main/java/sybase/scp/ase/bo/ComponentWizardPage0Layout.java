/*
 * Builds the component wizard's welcome panel: a radio group of four options, a multi-line label
 * and two framing boxes, all placed in units scaled from the current font. DUPositionComponent
 * converts each offset and size through DURectangle, which measures average letter width and half
 * the line height, so the font must be set first. The Java and AX options start hidden; the AX
 * option is shown only when this client's operating system and the repository's server platform
 * both look like Windows, and then the new-component option moves down a row. The new-component
 * option is selected by default.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JRepository;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import org.omg.CORBA.IntHolder;

import zalroto.powerj.ui.MultiLineLabel;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOPage;
import sybase.scp.ase.MessageText;

/**
 * Create Component Wizard Welcome screen
 */
	public class ComponentWizardPage0Layout extends GOPage
	{

		private   IntHolder sh;
		private   JRepository _theRepository;
		private   String _OSJagMan;
		private   String _OSJagSer;
		
	//	============================================================
	//	Defined Controls
	
		CheckboxGroup _group1 = new CheckboxGroup();
		/**
		 * ComponentWizardPage0 reads these four fields by name through reflection, so renaming any
		 * of them breaks that lookup; all four share _group1, so at most one can be on at a time.
		 */
		Checkbox _importJava = new Checkbox(null, false, _group1);
		Checkbox _importEJB = new Checkbox(null, false, _group1);
		Checkbox _importAX = new Checkbox(null, false, _group1);
		Checkbox _NewComp = new Checkbox(null, false, _group1);
	
		private JagBorderPanel groupb_1	= new JagBorderPanel( "", 0, 0 );
		private JagBorderPanel groupb_2	= new JagBorderPanel( "", 0, 0 );
		MultiLineLabel mlabel_1 = new MultiLineLabel();
		
	
	//	============================================================
	//	Constructor
	
		public ComponentWizardPage0Layout(JRepository _repos)
		{
		  _theRepository=_repos;
		// Create Font
		Font font = new Font( "Dialog", 0, 12 );
		// Must come before the first DUPositionComponent call, because DURectangle sizes
		// everything from this.getFont().
		this.setFont( font );
		
		// Retrieve Insets
		Insets insets = (Insets) this.getInsets().clone();

		// Create container and set layout
	
		ResizePercentLayout resizePercentLayout_1 = new ResizePercentLayout();
		this.setLayout(resizePercentLayout_1);
	
		//   ========================================
		//   Section 1 --  Checkbox group
		//   ========================================
				this.add(_importJava);
				this.add(_importEJB);
				this.add(_importAX);
				
				this.add(_NewComp);
				
	
		this.add(mlabel_1);

		//   ========================================
		//   Section 3 --  Group boxes           
		//   ========================================

		ResizePercentLayout rpl1 = new ResizePercentLayout();
		groupb_1.setLayout(rpl1);
		this.add(groupb_1);
		ResizePercentLayout rpl2 = new ResizePercentLayout();
		groupb_2.setLayout(rpl2);
		this.add(groupb_2);
	
		// The page itself gets no inset offset, since DUPositionComponent skips insets when the
		// component is this.
		DUPositionComponent( this, 0, 0, 460, 150, insets);
	
		// Checkbox	(hOff, vOff, minW, minH	)
		DUPositionComponent( _importJava, 100, 65, 116, 18, insets );
		_importJava.setFont( font );
		_importJava.setEnabled( false );
		_importJava.setVisible( false );
		_importJava.setLabel( MessageText.getString( "SJP0360" ));
		_importJava.setState( false );
		
		// Checkbox	(hOff, vOff, minW, minH	)
		DUPositionComponent( _importEJB, 100, 85, 132, 18, insets );
		_importEJB.setFont( font);
		_importEJB.setEnabled( true );
		_importEJB.setVisible( true );
		_importEJB.setLabel( MessageText.getString( "SJP0361" ));
		_importEJB.setState( false );
		
		// Checkbox	(hOff, vOff, minW, minH	)
		DUPositionComponent( _importAX, 100, 105, 130, 18, insets );
		_importAX.setFont( font );
		_importAX.setEnabled( false );
		_importAX.setVisible( false );
		_importAX.setLabel( MessageText.getString( "SJP0362" ));
		_importAX.setState( false );
		
		// Checkbox	(hOff, vOff, minW, minH	)
		DUPositionComponent( _NewComp, 100, 105, 125, 18, insets );
		try
		{	
		  _OSJagMan = System.getProperty("os.name");
	      _OSJagSer = _theRepository.JaguarServerPlatformName();
		}
		catch ( Exception exception )
		{
			exception.printStackTrace();
		}

	   // _NewComp was just placed at vOff 105, the row of the still hidden AX option; only when
	   // both platforms match is the AX option shown there and _NewComp moved to 125. The null
	   // check on _OSJagSer covers the case where the try block failed before assigning it.
	   if(_OSJagMan.startsWith("Windows"))
		{		

		  if(_OSJagSer != null && (_OSJagSer.startsWith("Win") || _OSJagSer.startsWith("NT")))
		    {		
			 _importAX.setEnabled( true );
		     _importAX.setVisible( true );
		     _importAX.setState( false );
	    	  // Checkbox	(hOff, vOff, minW, minH	)
		      DUPositionComponent( _NewComp, 100, 125, 125, 18, insets );
		    }	
		}

		_NewComp.setFont( font );
		_NewComp.setEnabled( true );
		_NewComp.setVisible( true );
		_NewComp.setLabel( MessageText.getString( "SJP0359" ));
		_NewComp.setState( false );
		// Runs after setState(false), so _NewComp ends up selected, and through the group every
		// other option is left off.
		_group1.setSelectedCheckbox(_NewComp);
		
		
	
		// Group Box	(hOff, vOff, minW, minH	)
		DUPositionComponent( groupb_1, 80, 55, 160, 95, insets );
		Font fontobj_1 = font;
		groupb_1.setFont( fontobj_1 );
		groupb_1.setEnabled( true );
		groupb_1.setVisible( true );
		
		// Group Box	(hOff, vOff, minW, minH	)
		DUPositionComponent( groupb_2, 5, 3, 320, 49, insets );
		Font fontobj_2 = font;
		groupb_2.setFont( fontobj_1 );
		groupb_2.setEnabled( true );
		groupb_2.setVisible( true );
		
	
	
	//	========================================================
	//	Text of components
	//	========================================================
	    DUPositionComponent( mlabel_1, 11, 11, 305, 35, insets);
		mlabel_1.setAlignment(0);
		Font fontobj_3 = font;
		mlabel_1.setFont( fontobj_3 );
		mlabel_1.setEnabled(true);
		mlabel_1.setVisible(true);
		mlabel_1.setInsets( new Insets(0,0,0,0) );
		mlabel_1.setText( MessageText.getString("SJP0363") );
		
	
	//	========================================================
	//	Set up resizing with % rectangle
	//	========================================================
	
		resizePercentLayout_1.setResizePercent(_importJava, new Rectangle(0,0,0,0));
		resizePercentLayout_1.setResizePercent(_importEJB, new Rectangle(0,0,0,0));
		resizePercentLayout_1.setResizePercent(_importAX, new Rectangle(0,0,0,0));
		resizePercentLayout_1.setResizePercent(_NewComp, new Rectangle(0,0,0,0));
		resizePercentLayout_1.setResizePercent(groupb_1, new Rectangle(0,0,0,0));
		resizePercentLayout_1.setResizePercent(groupb_2, new Rectangle(0,0,0,0));
		resizePercentLayout_1.setResizePercent(mlabel_1, new Rectangle(0,0,0,0));
	
	
		}
		
		public void DUPositionComponent(
			Component component,
			int hOff, int vOff,
			int minW, int minH,
			Insets insets)
		{
			Rectangle bounds = DURectangle(hOff, vOff, minW, minH );
			// Only child components are shifted by the insets, moving them inside the page's
			// border.
			if( component != this && insets != null )
			{
				bounds.x += insets.left;
				bounds.y += insets.top;
			}
			component.setBounds(bounds);
		}
			
		public Rectangle DURectangle(int hOff, int vOff, int minW, int minH )
		{
			String alphaStr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
			FontMetrics fm = this.getFontMetrics( this.getFont() );
			// The integer width of the 52 letters is divided by the int 52 before becoming a
			// double, so the average is truncated; when fm is null both averages are 0 and every
			// rectangle collapses to zero size at the origin.
			double	avgCharWidth = ( (fm != null) ? fm.stringWidth(alphaStr) / alphaStr.length() : 0 );
			double	avgCharHeight = ( (fm != null) ? fm.getHeight() / 2.0 : 0.0 );

	
			// One horizontal unit is a quarter of the average letter width and one vertical unit a
			// quarter of half the line height. Example: with an average width of 7 and a line
			// height of 16 (half is 8), _importJava at (100, 65, 116, 18) becomes x = round(700/4)
			// = 175, y = round(520/4) = 130, width = round(812/4) = 203, height = round(144/4) =
			// 36.
			return new Rectangle ( 
					(int) Math.round(avgCharWidth * hOff / 4.0 ),
					(int) Math.round(avgCharHeight * vOff / 4.0),
					(int) Math.round(avgCharWidth * minW / 4.0 	),
					(int) Math.round(avgCharHeight * minH / 4.0	));
						
		}

	}
