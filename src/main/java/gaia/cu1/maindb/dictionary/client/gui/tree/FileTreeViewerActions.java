/*
 * Carries out the actions offered on a node of the data model file tree. Most public methods
 * gather the file entries below the node through NodeUtility's iterator, or turn the node's path
 * into a slash-joined name, and pass them to a generator, a report, a jar builder or a server
 * request. The methods share only the data model and the parent component given at construction,
 * and the component is used to find the owning window for dialogs. Each action stands alone, so no
 * call order is needed. Most of them report failures in a dialog rather than throwing.
 */
package gaia.cu1.maindb.dictionary.client.gui.tree;

import gaia.cu1.maindb.dictionary.client.GenerateJarActions;
import gaia.cu1.maindb.dictionary.client.MdtLauncher;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.IvyDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.JFileChooserMemory;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.JobProgressWindow;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.LargeMessageDialog;
import gaia.cu1.maindb.dictionary.client.gui.frames.FramedTextViewer;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;
import gaia.cu1.maindb.dictionary.client.reports.ParametersReport;
import gaia.cu1.maindb.dictionary.client.reports.ReportHandler;
import gaia.cu1.maindb.dictionary.datamodel.AcceptAllFilter;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.DataModelFilter;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.generators.code.DmSrcCodeGeneratorJavaImpl;
import gaia.cu1.maindb.dictionary.generators.code.PropertyGenerator;
import gaia.cu1.maindb.dictionary.generators.latex.DataModelLatexGenerator;
import gaia.cu1.maindb.dictionary.generators.table.DmTableDefGenerator;
import gaia.cu1.maindb.dictionary.generators.table.SQLGenerator;
import gaia.cu1.maindb.dictionary.server.build.JarGenerationRequest;
import gaia.cu1.maindb.dictionary.server.ivy.IvyPublishRequest;
import gaia.cu1.maindb.dictionary.server.ivy.IvyPublishResult;
import gaia.cu1.maindb.dictionary.server.jobs.RequestAsCallable;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileTreeViewerActions {

	private static final Logger logger = LoggerFactory.getLogger(FileTreeViewerActions.class);

	/**
	 * Data model that every action reads from; it is set once in the constructor.
	 */
	private DataModel dataModel;
	/**
	 * Used to find the owning window for dialogs and as the source of the submit event.
	 */
	private JComponent parentComponent;

	public FileTreeViewerActions(DataModel dataModel, JComponent parentComponent) {
		this.dataModel = dataModel;
		this.parentComponent = parentComponent;
	}

	/**
	 * Renders a LaTeX ICD document into memory for every file entry under the node and shows it in
	 * a text viewer, so nothing is written to disk. The generator receives the node's slash-joined
	 * path, the collected entries and the caller's filter.
	 */
	public void generateLatexForIcd(DefaultMutableTreeNode node, DataModelFilter filter) {
		// Stops before any entries are collected when the launcher reports a connection problem.
		if (MdtLauncher.hasConnectionProblem()) {
			JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(parentComponent),
					"We are in OFFLINE mode: it is not possible to generate the latex for the ICD at the moment.", 
					"Generate Latex", JOptionPane.ERROR_MESSAGE);
			return;
		}
		try {
			ArrayList<FileEntry> list = new ArrayList<FileEntry>();
			getFilesFromNode(list, node);
			String result;
			// The text is copied out of the StringWriter inside the block, so it is kept after
			// try-with-resources closes the writer.
			try (StringWriter psString = new StringWriter()) {
				DataModelLatexGenerator dmlg = new DataModelLatexGenerator(dataModel, 
						new PrintWriter(psString)); 
				dmlg.generateAsDocument(NodeUtility.getTreePathForNode(node), list, filter);
				result = psString.toString();
			}
			FramedTextViewer textViewer = new FramedTextViewer(result, false);
			textViewer.setVisible(true);
		} catch (Exception e) {
			ExceptionDialog.showExceptionDialog(parentComponent, "Failed to Generate LaTeX for ICD", e);
		}
	}

	/**
	 * Opens the parameters report for one file or for a whole prefix. A leaf is passed under
	 * "fileName" and any other node under "prefix", both with the node's slash path. For example,
	 * a leaf at root > a > T gives {"fileName", "root/a/T"}.
	 */
	public void generateTableParametersReport(TreeNode node) {
		String params[] = new String[2];
		if (node.isLeaf()) {
			params[0] = "fileName";
			params[1] = NodeUtility.getTreePathForNode((DefaultMutableTreeNode) node);
		} else {
			params[0] = "prefix";
			params[1] = NodeUtility.getTreePathForNode((DefaultMutableTreeNode)node);
		}
		try {
			new ReportHandler().displayReport(ParametersReport.class, dataModel, 
					GuiUtility.getWindowForComponent(parentComponent), params);
		} catch (GaiaException e) {
			ExceptionDialog.showExceptionDialog(parentComponent, "An exception occured generating the report", e);
		}
	}

	/**
	 * Hands jar building for the node's slash path to GenerateJarActions. The token may be null,
	 * and the two-argument overload passes null.
	 */
	public void generateDmJar(DefaultMutableTreeNode node, DataModelFilter filter, String tokenForConfFilenames) {
		logger.info("Generating Jar from " + node.toString());
		GenerateJarActions gja = new GenerateJarActions(dataModel, parentComponent);
		gja.generateDmSubsetJars(NodeUtility.getTreePathForNode(node), filter, tokenForConfFilenames);
	}

	public void generateDmJar(DefaultMutableTreeNode node, DataModelFilter filter) {
		generateDmJar(node, filter, null);
	}

	/**
	 * Writes drop-and-create SQL for the non-enumeration file entries under the node to a file the
	 * user picks. A single enum leaf is rejected with a message before anything else happens.
	 * Under a folder, enum entries are simply skipped in the loop. The cast to FileEntryNode
	 * relies on leaves being file entries; FolderNode never reports itself as a leaf.
	 */
	public void generateSchema(TreeNode node, String dbType) {
		if (node.isLeaf()) {
			if (((FileEntryNode) node).getFileEntry().getEnumeration()) {
				JOptionPane.showMessageDialog(null, "The schema will NOT be generated as it is an Enum type", "No Schema", 
						JOptionPane.INFORMATION_MESSAGE, ResourceFactory.getMdbIcon());
				return;
			}
		}
		SQLGenerator generator;
		// Any exception from the factory is reported as an unsupported database type, and the
		// action ends before a file dialog is shown.
		try {
			generator = SQLGenerator.createSQLGenerator(dbType);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Database type " + dbType + " not supported.", "Generate Schema", 
					JOptionPane.ERROR_MESSAGE, ResourceFactory.getMdbIcon());
			return;
		}
		// The default file name joins every node from the root with underscores and then appends
		// the type. For example, path root > a > T with type X gives root_a_T_X_schema.sql.
		String defaultName = "";
		DefaultMutableTreeNode dmNode = ((DefaultMutableTreeNode) node);
		for (TreeNode n : dmNode.getPath()) {
			if (!defaultName.equals("")) {
				defaultName += "_";
			}
			defaultName += n.toString();
		}
		defaultName += "_" + dbType + "_schema.sql";
		JFileChooserMemory fc = new JFileChooserMemory("dbschema");
		fc.setDialogTitle("Save " + dbType + " Database Schema");
		fc.setSelectedFile(new File(defaultName));

		// Loops until a name is accepted. Declining to overwrite an existing file shows the save
		// dialog again, while cancelling the dialog ends the action without writing anything.
		String name = "";
		while (name.equals("")) {
			int option = fc.showSaveDialog(GuiUtility.getWindowForComponent(parentComponent));
			if (option == JFileChooser.APPROVE_OPTION) {
				File file = fc.getSelectedFile();
				if (file.exists()) {
					if (JOptionPane.showConfirmDialog(null, 
							file.getAbsolutePath() + " already exists\n" + "Do you want to replace it?\n ",
							"Save As", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						name = file.getAbsolutePath();
					}
				} else {
					name = file.getAbsolutePath();
				}
			} else {
				return;
			}
		}
		try {
			File file = new File(name);
			PrintStream ps = new PrintStream(new FileOutputStream(file));
			for (Iterator<FileEntryNode> iterator = NodeUtility.fileEntryNodeIterator(node); iterator.hasNext();) {
				FileEntryNode item = iterator.next();
				FileEntry entry = item.getFileEntry();
				if (!entry.getEnumeration()) {
					// Each entry gets a new DmTableDefGenerator and the accept-all filter, so no
					// filter is applied to the schema output.
					String dropAndCreateStmt = new DmTableDefGenerator().generateDmTableDefDropAndCreate(entry, dataModel, generator, 
							AcceptAllFilter.ACCEPT_ALL_FILTER);
					ps.print(dropAndCreateStmt);
				}
			}
			ps.close();
		} catch (Exception e) {
			logger.warn("Error saving file", e);
			JOptionPane.showMessageDialog(parentComponent, "Failed to generate schema due to the following exception:\n\n" + e.toString() +
					"\n\nPlease see the log file for further details.", 
					"Save File", JOptionPane.ERROR_MESSAGE, ResourceFactory.getMdbIcon());
		}
	}

	/**
	 * Asks for a target directory, then writes Java sources for every file entry under the node,
	 * enumerations included, into its src subfolder. A version class is generated once, after all
	 * entries. Cancelling the chooser ends the action, and the loop repeats only while the chosen
	 * path is empty.
	 */
	public void generateCode(TreeNode node) {
		JFileChooserMemory fc = new JFileChooserMemory("src");
		fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fc.setDialogTitle("Select directory to save Java package");
		fc.setSelectedFile(new File(""));
		String directory = "";
		while (directory.equals("")) {
			int option = fc.showSaveDialog(GuiUtility.getWindowForComponent(parentComponent));
			if (option == JFileChooser.APPROVE_OPTION) {
				File file = fc.getSelectedFile();
				directory = file.getAbsolutePath();
			} else {
				return;
			}
		}
		String treePath;
		try {
			treePath = NodeUtility.getTreePathForNode(((DefaultMutableTreeNode) node));
			DmSrcCodeGeneratorJavaImpl generator = GuiUtility.createCodeGenerator(treePath, dataModel);
			// Output goes to the src folder inside the chosen directory, not to the directory
			// itself.
			generator.setDestination(directory + File.separator + "src");
			for (Iterator<FileEntryNode> iterator = NodeUtility.fileEntryNodeIterator(node); iterator.hasNext();) {
				FileEntryNode item = iterator.next();
				
				generator.generateDmFiles(item.getFileEntry());
			}
			generator.generateVersionClass();
		} catch (Exception e) {
			logger.error("Error saving files", e);
			JOptionPane.showMessageDialog(
					null, 
					e.toString(), 
					"Save Package", 
					JOptionPane.ERROR_MESSAGE, 
					ResourceFactory.getMdbIcon());
		}
	}

	/**
	 * Follows the same save flow as generateSchema, but the default name is the underscore-joined
	 * path in lower case with a .properties suffix. For example, Root > A gives root_a.properties.
	 * The header is written once, before the properties of each non-enumeration entry.
	 */
	public void generateProperties(DefaultMutableTreeNode node) {
		String defaultName = "";
		for (TreeNode n : node.getPath()) {
			if (!defaultName.equals("")) {
				defaultName += "_";
			}
			defaultName += n.toString();
		}
		defaultName = defaultName.toLowerCase() + ".properties";
		JFileChooserMemory fc = new JFileChooserMemory("properties");
		fc.setDialogTitle("Save Properties File");
		fc.setSelectedFile(new File(defaultName));

		String name = "";
		while (name.equals("")) {
			int option = fc.showSaveDialog(GuiUtility.getWindowForComponent(parentComponent));
			if (option == JFileChooser.APPROVE_OPTION) {
				File file = fc.getSelectedFile();
				if (file.exists()) {
					if (JOptionPane.showConfirmDialog(
							null, 
							file.getAbsolutePath() + " already exists\n" + "Do you want to replace it?\n ",
							"Save As", 
							JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						name = file.getAbsolutePath();
					}
				} else {
					name = file.getAbsolutePath();
				}
			} else {
				return;
			}
		}
		try {
			File file = new File(name);
			PrintWriter pw = new PrintWriter(new FileWriter(file));
			PropertyGenerator generator = new PropertyGenerator(dataModel, pw);
			generator.generateFileHeader();
			for (Iterator<FileEntryNode> iterator = NodeUtility.fileEntryNodeIterator(node); iterator.hasNext();) {
				FileEntryNode item = iterator.next();
				FileEntry fileEntry = item.getFileEntry();

				if (!fileEntry.getEnumeration()) {
					generator.generateProperties(fileEntry);
				}
			}
			pw.close();
		} catch (Exception e) {
			logger.error("Error while generating properties file", e);

			JOptionPane.showMessageDialog(
					null, 
					e.toString(), 
					"Generate Properties File", 
					JOptionPane.ERROR_MESSAGE, 
					ResourceFactory.getImageIcon("mdbdict_icon.gif"));
		}
	}

	/**
	 * Reuses the window's "submit_changes" action and passes the node's slash path as the event's
	 * action command, so that action receives the path.
	 */
	public void submitChanges2Path(DefaultMutableTreeNode parentNode) {
		String pathName = NodeUtility.getTreePathForNode(parentNode);
		Action submitAction = GuiUtility.getWindowAction(parentComponent, "submit_changes");
		submitAction.actionPerformed(new ActionEvent(parentComponent, ActionEvent.ACTION_PERFORMED, pathName));
	}

	/**
	 * Appends the file entry of every FileEntryNode below the node to the caller's list, in the
	 * iterator's order.
	 */
	private void getFilesFromNode(ArrayList<FileEntry> list, TreeNode node) {
		for (Iterator<FileEntryNode> iterator = NodeUtility.fileEntryNodeIterator(node); iterator.hasNext();) {
			FileEntryNode item = iterator.next();

			list.add(item.getFileEntry());
		}
	}

	/**
	 * Publishes the subtree's data model jar, together with its POM, to the artifact repository
	 * through a server job. The steps are: warn about local modifications, ask for coordinates in
	 * IvyDialog, build a JarGenerationRequest for the release, wrap it in an IvyPublishRequest and
	 * run it under a progress window. The dependency text from the result is then shown. A cancel
	 * or failure at any step returns before the later steps.
	 */
	public void publishToNexus(DefaultMutableTreeNode node, DataModelFilter dmFilter, String tokenForConfFilenames) {

		// Warn user if there are local changes under the selected node - they will NOT be
		// included in the published jar
		String pathName = NodeUtility.getTreePathForNode(node);
		if (DataModelUtility.hasModifications(dataModel, pathName)) {
			int result = JOptionPane.showConfirmDialog(
					GuiUtility.getWindowForComponent(parentComponent), 
					"You have local changes under " + pathName + ".  Please note that these will not be included in the IVY snapshot.", 
					"Publish JAR to Nexus", 
					JOptionPane.OK_CANCEL_OPTION, 
					JOptionPane.ERROR_MESSAGE, 
					ResourceFactory.getImageIcon("mdbdict_icon.gif"));
			if (result != JOptionPane.OK_OPTION) {
				return;
			}
		}

		// Publish dialog
		IvyDialog dlg = new IvyDialog(GuiUtility.getWindowForComponent(parentComponent), Dialog.DEFAULT_MODALITY_TYPE);
		int result = dlg.showDialog(dataModel, pathName);
		if (result != JOptionPane.OK_OPTION) {
			return;
		}

		// Request for jar generation
		JarGenerationRequest request = new JarGenerationRequest();
		request.setUsername(MdtLauncher.getLoginUser());

		request.setRelease(dataModel.getRelease());
		// A null token is never set on the request.
		if (tokenForConfFilenames != null) {
			request.setTokenForConfFilenames(tokenForConfFilenames);
		}
		
		long[] solutionIds;
		try {
			// If the release's solution ids cannot be read, the action stops before anything is
			// sent to the server.
			solutionIds = dataModel.getReleaseSolutionIds();
		} catch (GaiaException e) {
			logger.error("Failed to publish IVY jar: ", e);
			new LargeMessageDialog(GuiUtility.getWindowForComponent(parentComponent),
					"Failed to publish jar to Nexus", e.getMessage()).setVisible(true);
			return;
		}
		request.setReleaseSolutionIds(solutionIds);
		request.setFolderNodeName(pathName);
		request.setSourcesInSeparateJarFile(dlg.getSeparateSourcesFlag());
		request.setDmFilter(dmFilter);

		// Publication request
		IvyPublishRequest ipr = new IvyPublishRequest();
		ipr.setJarGenerationRequest(request);
		ipr.setArtifactId(dlg.getArtifactId());
		ipr.setGroupId(dlg.getGroupId());
		ipr.setVersion(dlg.getVersion());
		// The request is wrapped as a Callable so JobProgressWindow can run it while showing
		// progress. The returned value is cast to IvyPublishResult.
		Callable<IvyPublishRequest> callable = RequestAsCallable.createCallableForRequest(ipr);
		IvyPublishResult ivyResult;
		try {
			ivyResult = (IvyPublishResult) JobProgressWindow.issueServerRequest(GuiUtility.getWindowForComponent(parentComponent), 
					callable, "Progress", "Publishing jar to Nexus...");
		} catch (Exception ex) {
			logger.error("Failed to publish IVY jar: ", ex);
			new LargeMessageDialog(GuiUtility.getWindowForComponent(parentComponent), "Failed to publish jar to Nexus",
					ex.getMessage()).setVisible(true);
			return;
		}

		JPanel panel = GuiUtility.createLabelAndSelectableTextPanel("The data model jar was successfully published to Nexus together with its POM file", 
				ivyResult.getDependencyText());

		JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(parentComponent), panel, "Artifact Uploaded",
				JOptionPane.INFORMATION_MESSAGE);
	}

	public void publishToNexus(DefaultMutableTreeNode node, DataModelFilter dmFilter) {
		publishToNexus(node, dmFilter, null);
	}
}
