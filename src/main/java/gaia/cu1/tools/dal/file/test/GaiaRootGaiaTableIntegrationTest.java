/*
 * Integration tests for GaiaRootGaiaTable file I/O, using write and read helpers from
 * GaiaTableTestAbstract. A plain-text file must be rejected, and tables written with and without
 * append must read back the expected record counts. A stream write must be readable as a file, and
 * GaiaRootPersistanceManager.setField must set fields by lower-case name. Several tests share the
 * file name file.gbin in the working directory.
 */
package gaia.cu1.tools.dal.file.test;

import gaia.cu1.tools.dal.file.GaiaRootGaiaTable;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dal.test.GaiaTableTestAbstract;
import gaia.cu1.tools.dmimpl.GaiaRootPersistanceManager;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.test.dm.TableTester;
import gaia.cu1.tools.test.dm.TableTesterObject;
import gaia.cu1.tools.test.dmimpl.TableTesterImpl;
import gaia.cu1.tools.test.dmimpl.TableTesterObjectImpl;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class GaiaRootGaiaTableIntegrationTest extends GaiaTableTestAbstract {

  /**
   * Reads one Java-serialized GaiaTable from the file. It is not a test method, and nothing in
   * this class calls it.
   */
  public GaiaTable readFromFile(String fileName) throws Exception {
    File file = new File(fileName);
    FileInputStream fis = new FileInputStream(file);
    ObjectInputStream is = new ObjectInputStream(fis);
    // The cast throws ClassCastException if the file holds some other serialized type.
    GaiaTable gt = (GaiaTable)is.readObject();
    is.close();
    fis.close();
    return gt;
  }


  @Test(expected = GaiaDataAccessException.class)
  public void testPopulateFromFile() throws IOException, GaiaDataAccessException
  {
    // Three lines of plain text make a file that is not a gbin, so populateFromFile must throw the
    // GaiaDataAccessException the annotation expects.
    File file = File.createTempFile("test-", ".txt");
    file.deleteOnExit();
    BufferedWriter writer = new BufferedWriter(new FileWriter(file));
    writer.write("just some text\n");
    writer.write("just some text\n");
    writer.write("just some text\n");
    writer.close();
    DataInputStream input = new DataInputStream(new FileInputStream(file));
    GaiaRootGaiaTable table = new GaiaRootGaiaTable();
    table.populateFromFile(input);
  }

  
  @Test
  public void testAppendTableGaiaRoot() throws Exception {
    GaiaRootGaiaTable grTable = new GaiaRootGaiaTable();
    
    // Deleted first because file.gbin is only removed at JVM exit by deleteOnExit, so a file left
    // by another test could otherwise add records.
    new File("file.gbin").delete();
    
    testWriteGaiaRoot(grTable, 10);
    GaiaRootGaiaTable.writeToFile(grTable, "file.gbin", false);

    grTable = new GaiaRootGaiaTable();
    testWriteGaiaRoot(grTable, 20);
    // The true flag appends to the first write, so the read-back expects 10 + 20 = 30 records.
    GaiaRootGaiaTable.writeToFile(grTable, "file.gbin", true);
    
    GaiaRootGaiaTable gt = new GaiaRootGaiaTable("file.gbin");
    this.testReadGaiaRoot(gt, 30);
    new File("file.gbin").deleteOnExit();
}
  
  
  
  @Test
  public void testSet() throws Exception {
    TableTester obj = new TableTesterImpl();
    
    GaiaRootPersistanceManager.setField(obj, "intval", Integer.valueOf(3));
    // getIntVal is compared with a long, so the call resolves to assertEquals(long, long). The
    // char 'P' below is compared the same way, through its numeric code.
    Assert.assertEquals(obj.getIntVal(), (long)3);
    
    GaiaRootPersistanceManager.setField(obj, "floatval", 4f);
    Assert.assertEquals(obj.getFloatVal(), 4.0, 0.000000001);
    
    GaiaRootPersistanceManager.setField(obj, "doubleval", -5d);
    Assert.assertEquals(obj.getDoubleVal(), -5.0, 0.000000001);
    
    GaiaRootPersistanceManager.setField(obj, "charval", 'P');
    Assert.assertEquals(obj.getCharVal(), (long)'P');
    
    GaiaRootPersistanceManager.setField(obj, "stringval", "KK");
    Assert.assertEquals(obj.getStringVal(), "KK");
    
    GaiaRootPersistanceManager.setField(obj, "longval", 123456789L);
    Assert.assertEquals(obj.getLongVal(), 123456789L);
  }
  
  
  @Ignore
  @Test
  public void testObjectSet() throws Exception {
    TableTesterObject obj = new TableTesterObjectImpl();
    
    GaiaRootPersistanceManager.setField(obj, "intval", Integer.valueOf(3));
    Assert.assertEquals(obj.getIntVal().intValue(), (long)3);
    
    GaiaRootPersistanceManager.setField(obj, "floatval", 4f);
    Assert.assertEquals(obj.getFloatVal().floatValue(), 4.0, 0.000000001);
    
    GaiaRootPersistanceManager.setField(obj, "doubleval", -5d);
    Assert.assertEquals(obj.getDoubleVal().doubleValue(), -5.0, 0.000000001);
    
    GaiaRootPersistanceManager.setField(obj, "charval", 'P');
    Assert.assertEquals(obj.getCharVal().charValue(), (long)'P');
    
    GaiaRootPersistanceManager.setField(obj, "stringval", "KK");
    Assert.assertEquals(obj.getStringVal(), "KK");
    
    GaiaRootPersistanceManager.setField(obj, "longval", 123456789L);
    Assert.assertEquals(obj.getLongVal().longValue(), 123456789L);
  }
  
  
  @Test
  public void testTableGaiaRoot() throws Exception {
      GaiaRootGaiaTable grTable = new GaiaRootGaiaTable();
      
      testWriteGaiaRoot(grTable, 10);
      // With false, any earlier file.gbin is overwritten, so exactly 10 records are expected back.
      GaiaRootGaiaTable.writeToFile(grTable, "file.gbin", false);
      
      GaiaRootGaiaTable gt = new GaiaRootGaiaTable("file.gbin");
      this.testReadGaiaRoot(gt, 10);
      new File("file.gbin").deleteOnExit();
  }
  

  @Test
  public void testTableGaiaRootToStream() throws Exception {
      GaiaRootGaiaTable grTable = new GaiaRootGaiaTable();
      
      testWriteGaiaRoot(grTable, 10);
      FileOutputStream fos = new FileOutputStream(new File("file.gbin"));
      // The test opens and closes the stream itself. The bytes written must form a file that the
      // path constructor on the next lines can read.
      GaiaRootGaiaTable.writeToStream(grTable, fos, true);
      fos.close();
      
      GaiaRootGaiaTable gt = new GaiaRootGaiaTable("file.gbin");
      this.testReadGaiaRoot(gt, 10);
      new File("file.gbin").deleteOnExit();
  }

}
