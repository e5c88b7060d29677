package gaia.cu1.mdb.cu1.solutionid.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;
import java.util.Properties;

/**
 * This class contains all meta information related to the MDB solution Id.
 */
public interface SolutionIdMetaData extends GaiaRoot {

  /**
   * The base value bit count follows its doc: 12*6 + 10*5 = 72 + 50 = 122 bits. Minus 63 bits for
   * the random start gives 59, and minus -1 for the unrestricted top bit gives 60. swId is a
   * short, so only values from -32768 to 32767 can be stored. Properties is a Hashtable of Object
   * keys and values, so entries are not limited to strings.
   */
  Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * The MDB solution id is used only in the SolutionIdmetaData table (/Object).
   * 
   * @return the solutionId
   */
  @Override
  long getSolutionId();

  /**
   * The MDB solution id is used only in the SolutionIdmetaData table (/Object).
   * 
   * @param solutionId the solutionId to set
   */
  @Override
  void setSolutionId(long solutionId);

  /**
   * The solution id generation time
   * 
   * @return the generationTime
   */
  long getGenerationTime();

  /** @param generationTime the generationTime to set */
  void setGenerationTime(long generationTime);

  /**
   * This is the end time for a run id. The end time of a solution id is given by the earliest end
   * time of a used run id
   * 
   * @return the endTime
   */
  long getSolutionEndTime();

  /** @param solutionIdEndTime endTime of a solution id to set */
  void setSolutionEndTime(long solutionIdEndTime);

  /**
   * @return the swId
   */
  short getSwId();

  /**
   * @param swId the swId to set
   */
  void setSwId(short swId);

  /**
   * @return the swversion tag
   */
  String getSwVersion();

  /** @param swVersion version tag to set */
  void setSwVersion(String swVersion);

  /**
   * The version tag of the mdb data model Project
   * 
   * @return the versionMdbDmVersion
   */
  String getMdbDmVersion();

  /**
   * @param mdbDmVersion the mdbDmVersion to set
   */
  void setMdbDmVersion(String mdbDmVersion);

  /**
   * The version tag of the Gaia tools Project
   * 
   * @return the GaiaToolsVersion
   */
  String getGaiaToolsVersion();

  /** @param gaiaToolsVersion the gaiaToolsVersion to set */
  void setGaiaToolsVersion(String gaiaToolsVersion);

  /**
   * The version of the gaia-dmain Project
   * 
   * @return GpdbVersion
   */
  String getGpdbVersion();

  /**
   * @param gpdbVersion the gpdbVersion to set
   */
  void setGpdbVersion(String gpdbVersion);

  /**
   * The full classpath at runtime
   * 
   * @return classpath
   */
  String getClasspath();

  /** @param classpath the classpath to set */
  void setClasspath(String classpath);

  /**
   * The full java version string
   * 
   * @return javaVersion
   */
  String getJavaVersion();

  /**
   * @param javaVersion the javaVersion to set
   */
  void setJavaVersion(String javaVersion);

  /**
   * The arguments given at runtime to at that call
   * 
   * @return the runTimeOptions
   */
  String getRunTimeOptions();

  /**
   * @param runTimeOptions the runTimeOptions to set
   */
  void setRunTimeOptions(String runTimeOptions);

  /**
   * The location the MDB data model log files
   * 
   * @return the logFilesLocation
   */
  String getLogFilesLocation();

  /**
   * @param logFilesLocation the logFilesLocation to set
   */
  void setLogFilesLocation(String logFilesLocation);

  /**
   * The JVM System properties
   * 
   * @return the properties
   */
  Properties getProperties();

  /**
   * @param properties the properties to set
   */
  void setProperties(Properties properties);

  /**
   * Some arbitrary text to describe the solution
   */
  String getDescription();

  /** @param description the description to set */
  void setDescription(String description);

  /**
   * The SVN URL of the source files
   * 
   * @return the svnInfoUrl
   */
  String getSvnInfoUrl();

  /** @param svnInfoUrl the svnInfoUrl to set */
  void setSvnInfoUrl(String svnInfoUrl);

  /**
   * Some codes to describe possible SVN status, e.g conflit edited
   */
  String getSvnStatus();

  /**
   * @param svnStatus the svnStatus to set
   */
  void setSvnStatus(String svnStatus);

  /**
   * The environment the DM is generated
   * 
   * @return the environment
   */
  String getEnvironment();

  /**
   * @param environment the environment to set
   */
  void setEnvironment(String environment);

  /**
   * The base number used to initialize the MDB solution id | p^12 * s^11 base is an MDB value |
   * sequence of run ids * randomGenerator.nextLong() randomGenerator is used to guaranteed that two
   * different MDB processes wont generate the same MDB solution id.
   * 
   * @return the base
   */
  long getBaseValue();

  /**
   * The base number used to initialize the MDB solution id | p^12 * s^11 base is an MDB value |
   * sequence of run ids * randomGenerator.nextLong() randomGenerator is used to guaranteed that two
   * different MDB processes wont generate the same MDB solution id.
   * 
   * @param baseValue the base to set
   */
  void setBaseValue(long baseValue);

  /**
   * The number of available bits for this base value in SolutionId = 12*6+10*5(=122) (bits
   * remaining for sequence value) - 63 (bits for inital random value) - (-1) (highest bit
   * unrestricted)
   * 
   * @return the number of bits
   */
  int getNBitsBaseValue();

  /**
   * @param nBitsBaseValue the number of available bits for the base value to set
   */
  void setNBitsBaseValue(int nBitsBaseValue);

  /**
   * The implementing SolutionId class
   * 
   * @return name of the implementing SolutionId class
   */
  String getGeneratorImpl();

  /**
   * @param generatorImpl the implementing SolutionId class
   */
  void setGeneratorImpl(String generatorImpl);

  /**
   * Returns the minimal values for all fields in this class that are of numeric primitive data
   * type.
   * 
   * @return the paramMinValues
   */
  @Override
  Map<String, Double> getParamMinValues();

  /**
   * Returns the maximum values for all fields in this class that are of numeric primitive data
   * type.
   * 
   * @return the paramMaxValues
   */
  @Override
  Map<String, Double> getParamMaxValues();

  /**
   * Values used for fields of that type after the filling function
   * fillsFieldsOutOfRangeValues(...) have been called.
   * 
   * @return the paramOutOfRangeValues
   */
  @Override
  Map<String, Double> getParamOutOfRangeValues();

  @Override
  void fillWithRandomValues();
}
