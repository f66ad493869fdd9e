/*
 * Runs a multi-page wizard that creates a subscription and then its replicate articles. init
 * chooses the pages from the parent container's VSO. A connection parent gets a fresh
 * SubscriptionVSO and SubWizBOPage3. A publication parent starts with no VSO and gets
 * SubWizBOPage2. Both share the first, article, selection and summary pages. onWizardFinish names
 * the subscription from page 1, creates it, refreshes the parent and then calls CreateRepArticles,
 * which builds articles either from every primary article or from the selected rows of page 5.
 * onCancel and createSubscriptionVSO both release the current VSO from the instance manager.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.Vector;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.RLSQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.so.ConnectionVSO;
import sybase.scp.ase.so.PublicationVSO;
import sybase.scp.ase.so.RLBaseVSO;
import sybase.scp.ase.so.RLContainerVSO;
import sybase.scp.ase.so.RepArticleVSO;
import sybase.scp.ase.so.ReplicationVSO;
import sybase.scp.ase.so.SubscriptionVSO;
import sybase.scp.ase.util.RLDebug;

public class SubscriptionWizard extends ASBOTabDialogBase {

	private sctBaseContainer _parentCtr;
	/**
	 * Replication VSO found by walking up from the parent in init; createSubscriptionVSO depends
	 * on it, so init must run first.
	 */
	private ReplicationVSO _repVSO;

	public SubscriptionWizard (Frame frame,boolean isModal,sctBaseContainer parentCtr) {
		super(frame,isModal,1);
		this._parentCtr = parentCtr;
	}

	/**
	 * Failures on single articles are reported and the loop moves on, so one bad article does not
	 * stop the rest.
	 */
	private void CreateRepArticles() {
		
		SubscriptionVSO vsoSub = (SubscriptionVSO)getVSO();
		try {
			// all articles: create a replicate article for each primary article
			// of the publication
			if (vsoSub.isAllArticles()) {
				
				// Each element is a row Vector: index 0 is read as the article name, 1 as its
				// owner and 3 as its type.
				Vector tables = ArticleVSO.getPrimaryArticles ((ASConnection)getVSO().getConnection(), 
						  ((RLContainerVSO)vsoSub).getDDB(), 
						  vsoSub.getPublication());
				
				for (int i = 0; i < tables.size(); i++) {
					try {
						
						Vector values = (Vector)tables.elementAt (i);
						
						// extract the info.
						RepArticleVSO rvso = new RepArticleVSO (null, vsoSub);
						rvso.setArticleType ((String)values.elementAt (3));
						rvso.setPrimaryArticleOwner ((String)values.elementAt (1));							
						rvso.setPrimaryArticle ((String)values.elementAt (0));
						
						rvso.create ();
					}
					catch (Exception e) {
						RLUtils.displayExceptions (e, getFrame ());
					}
				}
				// In all-articles mode, materialize wins over validate, and at most one of them
				// runs.
				if(vsoSub.isMaterializeAll()) {
					vsoSub.materialize(this.getFrame());
					return;
				}
				if(vsoSub.isValidateAll()) {
					vsoSub.validate (getFrame());
				}
				return;
			}
			
			// a collection of materialize and validate commands
			Vector vcommands = new Vector();
			
			// get table from page
			ArticleTable tblTables = ((SubWizBOPage5)getPage(4)).getArticleTable();
			
			RLDebug.assert__2(tblTables != null, "Null article table");
			
			// The casts assume getPage numbers pages from 1 in the order init adds them, so
			// getPage(4) is SubWizBOPage5.
			for (int i = 0; i < tblTables.size(); i++) {
				try {
					
					// extract the info.
					if (tblTables.isSelected (i)) {
						RepArticleVSO rvso = new RepArticleVSO (null, vsoSub);
						rvso.setArticleType (tblTables.getType(i));
						rvso.setPrimaryArticleOwner (tblTables.getOwner (i));							
						rvso.setPrimaryArticle (tblTables.getName (i));
						
						// rep table name defaults to the primary table name
						String replicateName = tblTables.getReplicateName (i);
						// With no replicate name, the replicate takes the primary table's name and
						// its owner is left unset.
						if(replicateName == null || replicateName.length() == 0) {
							rvso.setRepArtName (tblTables.getName (i));
						}
						else {
							rvso.setOwner (tblTables.getReplicateOwner (i));
							rvso.setRepArtName (tblTables.getReplicateName (i));
						}
						rvso.setNewFields (tblTables.getFields (i));
						rvso.setWhereClause (tblTables.getWhereClause (i));
						rvso.create ();
						
						// Commands are built after create so they use the created article's DDB,
						// owner and display name; a row marked for both gets only the materialize
						// command.
						if(tblTables.isMaterialize(i)) {
							vcommands.addElement(getMaterializeCmd(rvso.getDDB(), vsoSub.getDisplayName(), rvso.getOwner(), rvso.getDisplayName()));
						}
						else if(tblTables.isValidate(i)) {
							vcommands.addElement(getValidateCmd(rvso.getDDB(), vsoSub.getDisplayName(), rvso.getOwner(), rvso.getDisplayName()));
						}
					}
				}
				catch (Exception e) {
					RLUtils.displayExceptions (e, getFrame ());
				}
			}
			
			// fire commands.
			if (vcommands.size () > 0) {
				// All collected commands go out in one submission, and only if at least one row
				// asked for one.
				vsoSub.submitCmds (getFrame (), vcommands);
			}
		}
		catch (Exception e) {
			RLUtils.displayExceptions (e, getFrame ());
		}
	}

	/**
	 * Replaces the current subscription vso with a new one
	 * on the named connection.
	 **/
	public void createSubscriptionVSO (String conName) {
		// The old VSO is released before a new one replaces it, so the instance manager does not
		// keep the discarded subscription.
		VSOBase vsoOld = (SubscriptionVSO)getVSO();
		if (vsoOld != null) {
			vsoOld.removeFromInstanceMgr();
		}
		
		ConnectionVSO conVso = new ConnectionVSO (conName, _repVSO);
		VSOBase vso = new SubscriptionVSO(null, conVso);
		setVSO(vso);		
	}
	/** Builds the materialize command for a replicate article.
	 *
	 * @return  String.
	 **************************************************************************/
	protected String getMaterializeCmd (String db, String view, String owner, String repArticle) {
		
		String command = null;
		
		// Example: owner "dbo" and article "orders" give "dbo.orders"; a null or empty owner gives
		// just "orders". The result is null only when both the owner and the article name are
		// empty.
		String cleanOwner = "";
		if (owner != null && owner.length() > 0) {
			cleanOwner = owner + ".";
		}
		String fullRepArt = cleanOwner + repArticle;
		
		if (fullRepArt != null && fullRepArt.length() > 0) {
			String params[] = {db, view, fullRepArt};
			// The SQL template comes from the resource bundle and is filled by parseQuery with the
			// database, the subscription name and the qualified article.
			String strQuery = (String)RLSQLResourceBundle.getSQLBundle("").getObject("MATERIALIZE_REP_ARTICLE");
			RLDebug.assert__2(strQuery != null				&& strQuery.length() > 0, "Invalid SQL Resource");
			
			command = ASQueryParser.parseQuery(strQuery, params);		
		}
		return command;
	}
	
	public sctBaseContainer getParentCtr () {
		return this._parentCtr;
	}

	/**
	 * Same steps as getMaterializeCmd, but with the VALIDATE_REP_ARTICLE template.
	 */
	protected String getValidateCmd (String db, String view, String owner, String repArticle) {
		
		// build a validate command for the replicate article
		String command = null;
			
		String cleanOwner = "";
		if (owner != null && owner.length() > 0) {
			cleanOwner = owner + ".";
		}
		String fullRepArt = cleanOwner + repArticle;
		
		if (fullRepArt != null && fullRepArt.length() > 0) {
			String params[] = {db, view, fullRepArt};
			String strQuery = (String)RLSQLResourceBundle.getSQLBundle("").getObject (
					 "VALIDATE_REP_ARTICLE");
			RLDebug.assert__2 (strQuery != null && strQuery.length () > 0, "Invalid SQL Resource");
			
			command = ASQueryParser.parseQuery (strQuery, params);
		}
		return command;
	}
	
	/**
	* Builds and shows the subscription wizard pages.
	*
	* @param title java.lang.String - title of the wizard
	*
	* @return - none
	*
	**************************************************************************/
	public void init(String title) {

		RLDebug.assert__2(title != null && title.length() > 0,
						"Invalid Title");

		try {
			// initialize the class
			super.initialize(title);

			// get image
			Image image = MessageText.getImage(getFrame(),
											   "IMG_ART_WIZ");

			ASBOPageBase pg1 = null;
			ASBOPageBase pg2 = null;

			// set the new subscription vso
			if(_parentCtr.getVSO() instanceof ConnectionVSO) {
				// Connection parent: the subscription VSO exists from the start, and the
				// replication VSO is the connection's parent.
				setVSO(new SubscriptionVSO(null, _parentCtr.getVSO()));
				_repVSO = (ReplicationVSO)((ConnectionVSO)_parentCtr.getVSO()).getVSOforParent();
				pg1 = new SubWizBOPage1(this, image, _repVSO);
				pg2 = new SubWizBOPage3(this, image);
			}
			else {
				// parent is a publication; no subscription vso yet
				RLDebug.assert__2 (_parentCtr.getVSO() instanceof PublicationVSO,
								 "Invalid parent VSO, PublicationVSO expected");
				
				setVSO(null);
				PublicationVSO vsoPub = (PublicationVSO)_parentCtr.getVSO();
				// Publication parent: its parent is a connection, whose parent is the replication
				// VSO.
				_repVSO = (ReplicationVSO)((ConnectionVSO)((VSOBase)vsoPub).getVSOforParent()).getVSOforParent();
				
				pg1 = new SubWizBOPage1(this, image, _repVSO);
				pg2 = new SubWizBOPage2(this, image,vsoPub);
			}
			
			ASBOPageBase pg4 = new SubWizBOPage4(this, image);
			ASBOPageBase pg5 = new SubWizBOPage5(this, image);
			ASBOPageBase pg6 = new SummaryWizBOPage(this, image);

			// The order of these calls fixes the page numbers used by setSummaryPageInfo,
			// CreateRepArticles and onWizardFinish.
			addBOPage(pg1);
			addBOPage(pg2);
			addBOPage(pg4);
			addBOPage(pg5);
			addBOPage(pg6);

			// render the pages.
			render();
		}
		catch (Exception e) {
			RLUtils.displayExceptions(e, getFrame());
		}
	}

	/**
	 * Releases the unfinished subscription VSO and always lets the wizard close.
	 */
	public boolean onCancel () {
		VSOBase vso = (SubscriptionVSO)getVSO();
		if (vso != null) {
			vso.removeFromInstanceMgr();
		}
		return true;
	}
	
	/** OnWizardFinish updates and closes the wizard.
	 *
	 * @return true
	 *         false
	 **************************************************************************/
	public boolean onWizardFinish() {
		// The base class must accept the finish first; on refusal nothing is created.
		if (!super.onWizardFinish()) {
			return false;
		}
		
		try {
			SubscriptionVSO vsoSub = (SubscriptionVSO)getVSO();				
			
			// A null VSO or a failed create is caught below, reported, and keeps the wizard open
			// by returning false.
			vsoSub.setSubName(((SubWizBOPage1)getPage(1)).getSubscriptionName());
			
			vsoSub.create();
			
			// refresh the parent container, then create the replicate articles
			((sctBaseItem)_parentCtr).OnNotify (0, _parentCtr);
			
			CreateRepArticles();
			return true;
		}
		catch (Exception e) {
			RLUtils.displayExceptions(e, getFrame());
			return false;
		}			
	}
	
	/**
	 * The summary joins the summary text of pages 1, 2, 3 and 4. Page 2 is SubWizBOPage2 or
	 * SubWizBOPage3, depending on the parent chosen in init. The replicate-table warning is shown
	 * each time this runs.
	 */
	public void setSummaryPageInfo () {
		String summaryInfo = ((SubWizBOPage1)getPage(1)).getSummaryInfo();
		if (getPage(2) instanceof SubWizBOPage2) {
			summaryInfo += ((SubWizBOPage2)getPage(2)).getSummaryInfo();
		} else if (getPage(2) instanceof SubWizBOPage3) {
			summaryInfo += ((SubWizBOPage3)getPage(2)).getSummaryInfo();
		}
		summaryInfo += ((SubWizBOPage4)getPage(3)).getSummaryInfo();
		summaryInfo += ((SubWizBOPage5)getPage(4)).getSummaryInfo();
		((SummaryWizBOPage)getPage(5)).setSummaryInfo(summaryInfo);
		
		MessageBox.showWarning(getFrame(), MessageText.getString ("WARN_REP_ARTICLE_TABLE"));
	}
}
