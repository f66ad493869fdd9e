/*
 * Drives a four-page wizard that creates a new publication and then its articles under a parent
 * container. init builds an unnamed publication VSO whose parent is the parent container's VSO,
 * then builds the pages and renders them; the pages work on that shared VSO. On finish the
 * publication is created and the parent container is notified. Articles then come either from the
 * rows selected on page 3 or, when the all-tables or all-procedures flag is set, from every
 * matching item read through the connection. setSummaryPageInfo joins the summaries of pages 1 to
 * 3 into page 4.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.so.ConnectionVSO;
import sybase.scp.ase.so.PublicationVSO;
import sybase.scp.ase.util.RLDebug;

public class PublicationWizard extends ASBOTabDialogBase
{
	private sctBaseContainer _parentCtr = null;	
		
	public PublicationWizard( Frame frame, boolean modal, sctBaseContainer pc )
	{
	    super( frame, modal, 1 );
	    _parentCtr = pc;
	}
	
	public sctBaseContainer getParentCtr()
	{
		return( _parentCtr );
	}
	
	public void init(String title)
	{
           RLDebug.assert__2( (title != null) && (title.length() > 0), "Invalid Title");
	    try
	    {
	    	// The publication VSO starts with no name and takes the parent container's VSO
	    	// as parent. The container must therefore be an sctBaseItem.
	    	setVSO( new PublicationVSO( (String)null    
		    , ((sctBaseItem)_parentCtr).getVSO() ));
		
		Image largeImage = MessageText.getImage (getFrame(), "IMG_ART_WIZ");
	
		// The pages are constructed before initialize(title) but added after it, and the casts in
		// onWizardFinish and setSummaryPageInfo rely on page numbers 1 to 4 matching this add
		// order.
		PubWizBOPage1 p1 = new PubWizBOPage1(this, largeImage);    
	    PubWizBOPage2 p2 = new PubWizBOPage2(this, largeImage);    
	    PubWizBOPage3 p3 = new PubWizBOPage3(this, largeImage);    
	    SummaryWizBOPage p4 = new SummaryWizBOPage(this, largeImage);    
	        
	    initialize(title);
	        	    
	    addBOPage(p1);    
	    addBOPage(p2);
	    addBOPage(p3);
	    addBOPage(p4);
	        
	    render();
	    }
	    catch( Exception e )
	    {
		    RLUtils.displayExceptions( e, getFrame() );
	    }
	}
	
	/**
	 * Cancelling removes the unsaved publication VSO from the instance manager and always returns
	 * true.
	 */
	public boolean onCancel()
	{
	    ((PublicationVSO)getVSO()).removeFromInstanceMgr();
	    return( true );
	}
	
	public boolean onWizardFinish()
	{
	    // The base class check runs first; if it refuses, nothing is created.
	    if(!super.onWizardFinish())
		return (false);
	    
	    try
	    {
			PublicationVSO  pvso  = (PublicationVSO)getVSO();
	
			pvso.create();
	
			//Now that we have successfully finished creating the publication.
			//Publish its' Articles.
			
			((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
	
			// The page 3 selection is used only when neither the all-tables nor the all-procedures
			// flag is set; if either flag is set, that selection is ignored.
			if(!(pvso.isAllTables() || pvso.isAllProcedures()))
			{
				PubItemTable pit = ( (PubWizBOPage3)(getPage(3)) ).getItemTable();
				RLDebug.assert__2(pit != null, "Null item table");
				// Add all selected item
				for(int i=0; i<pit.size(); ++i)
				{
			    if(pit.isSelected(i))
				{
			        // Each selected row becomes a new unnamed article under the publication. Its
			        // type comes from the row, and only this branch copies the row's field list
			        // into the article.
			        ArticleVSO  avso  = new ArticleVSO( (String)null, pvso);
					if( pit.isTable(i) )
					{
						avso.setTableType();
					}
					else if (pit.isProcedure(i) )
					{
						avso.setProcedureType();
					}
					else
					{
						RLDebug.assert__2(false, "Invalid Article type");
					}

					avso.setOwner(pit.getOwner(i));
					avso.setArticleName(pit.getName(i));
					avso.setArticleExists(pit.articleExists(i));
					avso.setNewFields(pit.getFields(i));
					avso.create();
			    }
				}
	    	}
	    	else
	    	{
				//Add all tables/Procedures
				ASConnection	conn;
				conn = (ASConnection)(getVSO().getConnection());
	
				ConnectionVSO evso  = (ConnectionVSO)(getVSO().getVSOforParent());
				// A fresh item table is built from the connection and the parent connection VSO.
				// Both checks run for each row, so with both flags set, tables and procedures are
				// each added.
				PubItemTable pit = new PubItemTable(conn, evso);
				for(int i=0; i<pit.size(); ++i)
				{
		    	    if(pvso.isAllTables() && pit.isTable(i))
		    	    {
				        ArticleVSO  avso  = new ArticleVSO( (String)null, pvso);
					avso.setTableType();
					avso.setOwner(pit.getOwner(i));
					avso.setArticleName(pit.getName(i));
					avso.setArticleExists(pit.articleExists(i));
					avso.create();
		    	        }
		    	        if(pvso.isAllProcedures() && pit.isProcedure(i))
		    	        {
				    ArticleVSO  avso  = new ArticleVSO( (String)null, pvso);
				    avso.setProcedureType();
				    avso.setOwner(pit.getOwner(i));
				    avso.setArticleName(pit.getName(i));
				    avso.setArticleExists(pit.articleExists(i));
					avso.create();
		    	        }
		        }
	    	}
	    }
	    catch( Exception e )
	    {
		   // The first exception ends the work, is shown to the user, and makes the method return
		   // false.
		   RLUtils.displayExceptions(e, getFrame() );
	       return( false );
	    }
	    return( true );
	}
	
	public void setSummaryPageInfo()
	{
	    // Summaries are concatenated in page order and no separator is added here; for example,
	    // page texts A, B and C give ABC on the summary page.
	    String s = ((PubWizBOPage1)(getPage(1))).getSummaryInfo();
	    String t = s + ((PubWizBOPage2)(getPage(2))).getSummaryInfo();
	    String u = t + ((PubWizBOPage3)(getPage(3))).getSummaryInfo(); 
	    ((SummaryWizBOPage)(getPage(4))).setSummaryInfo( u );
	}
}
