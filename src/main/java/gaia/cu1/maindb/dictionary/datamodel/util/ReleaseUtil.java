package gaia.cu1.maindb.dictionary.datamodel.util;

import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dmimpl.ReleaseImpl;
import gaia.cu1.tools.exception.GaiaException;

import java.lang.reflect.UndeclaredThrowableException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Utility methods for the releases
 *
 */
public class ReleaseUtil
{
	public static final int PATH_UNDEFINED = -1;
	public static final int PATH_TRUNK = 0;

	/**
	 * Find the Solution ID for the given revision, for the path of the supplied
	 * release
	 *
	 * @param r        The release we want to work out the ID from for the file path
	 * @param revision The file revision to get the solution ID for
	 */
	public static long getSolutionIdForRevision(Release r, int revision)
	{
		int path = ReleaseUtil.getPathFromSolutionId(r.getFilesSolutionId());
		return ReleaseUtil.makeSolutionId(path, revision);
	}

	/**
	 * Make a solution ID with the given path and revision
	 *
	 * @param path
	 * @param revision
	 * @return the solution ID with the path in the upper 32 bits and the revision in the lower 32 bits
	 */
	public static long makeSolutionId(int path, int revision)
	{
		// The path goes in the upper 32 bits and the revision in the lower 32, e.g. path 2,
		// revision 5 gives 2 << 32 | 5 = 8589934597.
		long solutionId = path;
		solutionId = solutionId << 32;
		solutionId = solutionId | revision;
		return solutionId;
	}

	public static long getMinSolutionId(int path)
	{
		// This is the lowest ID for the path: revision 0 with the path in the upper 32 bits.
		long solutionId = path;
		solutionId = solutionId << 32;
		return solutionId;
	}

	public static long getMaxSolutionId(int path)
	{
		long solutionId = path;
		solutionId = solutionId << 32;
		// Adds the largest non-negative int as the revision, e.g. path 1 gives 4294967296 +
		// 2147483647 = 6442450943.
		solutionId = solutionId + Integer.MAX_VALUE;
		return solutionId;
	}

	/**
	 * This method differentiates between an editable and a read-only release.
	 *
	 * @param release the release to check
	 * @return true if the release is editable (a branch or trunk). False else.
	 */
	public static boolean isEditableRelease(Release release)
	{
		return isBranchRelease(release) || isTrunkRelease(release);
	}

	/**
	 * Check whether the given release is read-only
	 *
	 * @param release the release to check
	 * @return true if the release is read-only. False else.
	 */
	public static boolean isReadOnly(Release release)
	{
		return !isEditableRelease(release);
	}

	public static boolean isBranchRelease(Release release)
	{
		// A null name throws. Matching ignores case, so "3.2.branch" and "3.2.BRANCH" are both
		// branches.
		return release.getName().toLowerCase().endsWith("branch");
	}

	/**
	 * Returns true if the given release is on Trunk.
	 *
	 * @param release the release to look through
	 * @return true It the release is on Trunk
	 */
	public static boolean isTrunkRelease(Release release)
	{
		return release.getName().toLowerCase().equals("trunk");
	}

	/**
	 * Return the path appropriate to the given <code>solutionId</code>
	 *
	 * @param solutionId the solution ID to get the path from
	 * @return the path represented by the most significant 32 bits of the given solution ID
	 */
	public static int getPathFromSolutionId(long solutionId)
	{
		// The arithmetic shift keeps the sign, so a negative path such as PATH_UNDEFINED comes
		// back as -1.
		long l = solutionId >> 32;
		return (int) l;
	}

	/**
	 * Returns the revision represented by the solution id
	 *
	 * @param solutionId
	 * @return the revision represented by the least significant 32 bits of the given solution ID
	 */
	public static int getRevisionNumber(long solutionId)
	{
		// The cast keeps only the low 32 bits, so this returns the revision that makeSolutionId
		// stored.
		return (int) (solutionId & 0xFFFFFFFF);
	}

	/**
	 * Returns the data model root for the given release path
	 *
	 * @param releasePath
	 * @return "MDB" for the MDB path, otherwise the given path
	 */
	public static String getDataModelRootForRelease(String releasePath)
	{
		if (isMdbPath(releasePath))
		{
			return "MDB";
		}
		else
		{
			return releasePath;
		}
	}

	public static Release getMdbTrunkFromList(Release[] releases)
	{
		Release trunk = null;

		// The last MDB trunk in the array wins. The result is null if there is none.
		for (Release r : releases)
		{
			if (ReleaseUtil.isMdbTrunk(r))
			{
				trunk = r;
			}
		}

		return trunk;
	}

	/**
	 * Try finding the full trunk release in the given list of releases for the given DPC.
	 *
	 * @param releases    the releases to look through
	 * @param releasePath the path to get the trunk release for
	 * @return the trunk DPC relase in the given list
	 */
	public static Release getDpcTrunkFromList(Release[] releases, String releasePath)
	{
		Release found = null;
		for (Release r : releases)
		{
			// A null releasePath never matches here, because the MDB trunk is excluded.
			if (isTrunkRelease(r) && !isMdbRelease(r) && StringUtils.equals(releasePath, r.getSubPath()))
			{
				found = r;
			}
		}

		return found;
	}

	public static boolean hasXmlDocumentationExport(String subpath)
	{
		return isCu9Model(subpath) || StringUtils.startsWith(subpath, "DPC/CU8/DAF");
	}

	public static boolean isCu9Model(Release release)
	{
		return isCu9Model(release.getSubPath());
	}

	public static boolean isCu9Model(String subpath)
	{
		return StringUtils.startsWith(subpath, "DPC/CU9");
	}

	/**
	 * Get a test Trunk Release with preset versions for GE tools, GPDB and reference to MDB trunk
	 */
	public static Release getTestTrunkRelease()
	{
		Release r = new ReleaseImpl();
		r.setName("Trunk");
		r.setGaiaToolsVersion("12.1.0");
		r.setGpdbVersion("11.0.0");
		r.setMdbReferenceReleaseName("Trunk");
		return r;
	}

	/**
	 * Returns true if the release is on the given cycle version or after it.
	 *
	 * @param release the release to check
	 * @param cycle   the cycle we're checking against
	 * @param major   the major version of the cycle we're checking agains
	 * @param minor   the minor version of the cycle we're checking against
	 * @throws IllegalArgumentException if the release name is not in the format x.y.z
	 * @return true if the release is on the given cycle version or after it.
	 */
	public static boolean isReleaseAfter(Release release, int cycle, int major, int minor)
	{
		// Trunk counts as later than every cycle.
		if (isTrunkRelease(release))
		{
			return true;
		}

		int[] parts = parseReleaseName(release.getName());

		if (parts[0] < cycle)
		{
			return false;
		}
		else if (parts[0] > cycle)
		{
			return true;
		}
		else
		{
			if (parts[1] < major)
			{
				return false;
			}
			else if (parts[1] > major)
			{
				return true;
			}
			else if (parts[2] == PATH_UNDEFINED)
			{
				return true;
			}
			else
			{
				return (parts[2] >= minor);
			}

		}

	}

	/**
	 * Compares its two releases for order.
	 *
	 * @param release1 the first release to be compared
	 * @param release2 the second release to be compared
	 * @return a negative integer, zero, or a positive integer as the first argument is less than, equal to, or greater than the second.
	 * @throws IllegalArgumentException if the releases are not in the format x.y.z
	 */
	public static int compareRelease(Release release1, Release release2)
	{

		// Trunk sorts before every numbered release, so an ascending sort puts trunk first.
		if (ReleaseUtil.isTrunkRelease(release1) && ReleaseUtil.isTrunkRelease(release2))
		{
			return 0;
		}
		else if (ReleaseUtil.isTrunkRelease(release1))
		{
			return -1;
		}
		else if (ReleaseUtil.isTrunkRelease(release2))
		{
			return 1;
		}

		int[] parts1 = parseReleaseName(release1.getName());
		int[] parts2 = parseReleaseName(release2.getName());

		if (parts1[0] < parts2[0])
		{
			return -1;
		}
		else if (parts1[0] > parts2[0])
		{
			return 1;
		}
		else if (parts1[1] < parts2[1])
		{
			return -1;
		}
		else if (parts1[1] > parts2[1])
		{
			return 1;
		}
		else
		{
			// A branch (third part -1) sorts before its own tags, e.g. 3.2.branch before 3.2.0.
			if (parts1[2] == parts2[2])
			{
				return 0;
			}
			else if (parts1[2] == PATH_UNDEFINED)
			{
				return -1;
			}
			else if (parts2[2] == PATH_UNDEFINED)
			{
				return 1;
			}
			else
			{
				return Integer.compare(parts1[2], parts2[2]);
			}
		}

	}

	/**
	 * Parses a release name conforming to the pattern x.y.z
	 *
	 * @param releaseName a release name conforming to the pattern x.y.z
	 * @return x, y and z are the ints of the returned array. If z is not numeric it is returned as -1.
	 */
	private static int[] parseReleaseName(String releaseName)
	{
		// The third part comes back as PATH_UNDEFINED when it is not numeric, e.g. "3.2.branch".
		int[] result = new int[3];
		Pattern p = Pattern.compile("(\\d+)\\.(\\d+)\\.(\\w+)");
		Matcher m = p.matcher(releaseName);
		if (m.matches())
		{
			result[0] = Integer.parseInt(m.group(1));
			result[1] = Integer.parseInt(m.group(2));
			int minorVersion = PATH_UNDEFINED;
			try
			{
				minorVersion = Integer.parseInt(m.group(3));
			}
			catch (NumberFormatException e)
			{
				// not numeric (e.g. "branch"), keep PATH_UNDEFINED
			}
			result[2] = minorVersion;
		}
		else
		{
			throw new IllegalArgumentException("Release name not in format x.x.x");
		}

		return result;
	}

	public static boolean isValidBranchName(String branchName)
	{
		// Accepts exactly two dot-separated numbers, e.g. "3.2". The resulting "3.2.branch" is
		// then accepted by parseReleaseName and isBranchRelease.
		Pattern p = Pattern.compile("(\\d+)\\.(\\d+)");
		Matcher m = p.matcher(branchName);
		return m.matches();
	}

	public static String makeBranchNameForRelease(String branchName)
	{
		if (isValidBranchName(branchName))
		{
			return branchName + ".branch";
		}
		else
		{
			throw new IllegalStateException("Release name does not match expected input of X.X");
		}
	}

	public static int getCycle(Release release)
	{
		// The name must contain a '.'; for "Trunk" the substring call throws.
		String cycle = release.getName().substring(0, release.getName().indexOf("."));
		return Integer.parseInt(cycle);
	}

	public static String makeNextReleaseNameIncluding0(Release release, Release[] releases)
	{
		if (!isBranchRelease(release))
		{
			throw new IllegalStateException("Should not be called for non-branch: " + release);
		}

		String nextReleaseName = null;

		Release highestTag = getHighestTagForBranch(release, releases);

		if (highestTag == null)
		{
			// This branch doesn't have a tag, so we must be going to the first tag on that branch
			int[] parts = parseReleaseName(release.getName());
			nextReleaseName = parts[0] + "." + parts[1] + ".0";
		}
		else
		{
			int[] parts = parseReleaseName(highestTag.getName());
			parts[2]++;
			nextReleaseName = parts[0] + "." + parts[1] + "." + parts[2];
		}

		return nextReleaseName;
	}

	/**
	 * Check whether a branch with this name already exists on the same subpath
	 *
	 * @param newBranchName the new branch name
	 * @param releasePath   the subpath of the new branch
	 * @param releases      the releases to look through
	 * @return true if there is already a branch with this name on the same path, otherwise false
	 */
	public static boolean checkForBranchAlreadyExisting(String newBranchName, String releasePath, Release[] releases)
	{
		// The new name needs three parts, e.g. "3.2.branch", or this throws. Only the cycle and
		// major are compared, along with the subpath.
		int[] parts = parseReleaseName(newBranchName);

		for (Release rel : releases)
		{
			if (isBranchRelease(rel))
			{
				int[] relParts = parseReleaseName(rel.getName());
				if (relParts[0] == parts[0] && relParts[1] == parts[1]
						&& ReleaseUtil.arePathsSame(releasePath, rel.getSubPath()))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Do the paths refer to the same file-system path?
	 *
	 * @param p1
	 * @param p2
	 * @return true if p1 and p2 are the same
	 */
	private static boolean arePathsSame(String p1, String p2)
	{
		// Two null paths match, since null is the MDB subpath.
		if (p1 == null && p2 == null)
		{
			return true;
		}
		if (p1 != null && p2 != null)
		{
			return p2.equals(p1);
		}
		return false;
	}

	/**
	 * Find the first release (in release order) whose subpath is a prefix of the given subpath
	 *
	 * @param subpath  the subpath to look for
	 * @param releases the releases to look through
	 * @return the matching release, or null if none matches
	 */
	public static Release findReleaseForPath(String subpath, Release[] releases)
	{
		ArrayList<Release> result = new ArrayList<Release>();

		for (Release release : releases)
		{
			if (release.getSubPath() != null && subpath.startsWith(release.getSubPath()))
			{
				result.add(release);
			}
		}

		// Trunk sorts first, so a matching trunk wins over any numbered release. The subpath
		// argument must not be null.
		Collections.sort(result, new ReleaseComparator());

		if (result.size() > 0)
		{
			return result.get(0);
		}

		return null;
	}

	/**
	 * Comparator for Release. Note that this compares the releases numerically now, to ensure sorting is exact. This means
	 * that 10 reports greater than 9 etc... for example.
	 */
	public static class ReleaseComparator implements Comparator<Release>
	{
		public int compare(Release o1, Release o2)
		{
			return ReleaseUtil.compareRelease(o1, o2);
		}
	}

	public static class ReleasePathNameComparator implements Comparator<Release>
	{
		public int compare(Release o1, Release o2)
		{
			// MDB releases (null subpath) come first; other paths are ordered as strings, and
			// releases on the same path in release order.
			if (Objects.equals(o1.getSubPath(), o2.getSubPath()))
			{
				return ReleaseUtil.compareRelease(o1, o2);
			}
			else if (ReleaseUtil.isMdbRelease(o1))
			{
				return -1;
			}
			else if (ReleaseUtil.isMdbRelease(o2))
			{
				return 1;
			}
			else
			{
				return o1.getSubPath().compareTo(o2.getSubPath());
			}
		}

	}

	public static ArrayList<Release> getAllMdbReleases(Release[] releases)
	{
		ArrayList<Release> mdbReleases = new ArrayList<Release>();

		Release trunk = null;

		for (Release rel : releases)
		{
			if (isMdbRelease(rel))
			{
				if (!isTrunkRelease(rel))
				{
					mdbReleases.add(rel);
				}
				else
				{
					trunk = rel;
				}
			}
		}

		// After the reverse the newest release comes first. Trunk is added at the front
		// separately, because the sort would otherwise place it last.
		Collections.sort(mdbReleases, new ReleaseComparator());
		Collections.reverse(mdbReleases);

		if (trunk != null)
		{
			mdbReleases.add(0, trunk);
		}

		return mdbReleases;
	}

	public static ArrayList<Release> getAllMdbReleasesTagsOnly(Release[] releases)
	{
		ArrayList<Release> mdbReleases = new ArrayList<Release>();

		for (Release rel : releases)
		{
			if (isMdbRelease(rel) && !isEditableRelease(rel))
			{
				mdbReleases.add(rel);
			}
		}

		// Newest tag first.
		Collections.sort(mdbReleases, new ReleaseComparator());
		Collections.reverse(mdbReleases);

		return mdbReleases;
	}

	public static ArrayList<Release> getBranchReleasesForPath(String path, Release[] allReleases)
	{
		ArrayList<Release> list = new ArrayList<Release>();

		for (Release r : allReleases)
		{
			if (isBranchRelease(r))
			{
				if (r.getSubPath() != null && r.getSubPath().equals(path))
				{
					list.add(r);
				}
				else if (isMdbRelease(r) && ("MDB".equals(path) || ReleaseUtil.isMdbPath(path)))
				{
					list.add(r);
				}
			}
		}

		return list;
	}

	public static String getMostRecentBranchName(String path, Release[] releases)
	{
		int[] highest = getMostRecentBranchVersion(path, releases);
		if (highest == null)
		{
			return null;
		}
		return highest[0] + "." + highest[1];
	}

	public static String getNextBranchName(String path, Release[] releases)
	{
		int[] highest = getMostRecentBranchVersion(path, releases);
		if (highest == null)
		{
			return null;
		}
		// For example, a highest branch of 3.2 gives "3.3".
		return highest[0] + "." + (highest[1] + 1);
	}

	/**
	 * Returns the parsed parts of the highest branch, with the third part -1, or null when the
	 * path has no branches.
	 */
	public static int[] getMostRecentBranchVersion(String path, Release[] releases)
	{
		ArrayList<Release> list = getBranchReleasesForPath(path, releases);
		int[] highest = null;

		for (Release branchRelease : list)
		{
			int[] branchParts = parseReleaseName(branchRelease.getName());
			boolean replace = false;

			if (highest == null)
			{
				replace = true;
			}
			else if (branchParts[0] > highest[0])
			{
				replace = true;
			}
			else if (branchParts[0] == highest[0])
			{
				if (branchParts[1] > highest[1])
				{
					replace = true;
				}
			}

			if (replace)
			{
				highest = branchParts;
			}
		}

		return highest;
	}

	public static Release getHighestTagForBranch(Release branchRelease, Release[] allReleases)
	{
		// Starting at -1 lets any numeric tag, including x.y.0, replace it.
		int highest = PATH_UNDEFINED;
		Release result = null;

		int[] branchParts = parseReleaseName(branchRelease.getName());
		for (Release r : allReleases)
		{
			// Every non-editable release in the array must parse as x.y.z, or this throws.
			if (!isEditableRelease(r))
			{
				int[] parts = parseReleaseName(r.getName());

				if ((parts[0] == branchParts[0]) && (parts[1] == branchParts[1]))
				{
					if (arePathsSame(r.getSubPath(), branchRelease.getSubPath()))
					{
						if (parts[2] > highest)
						{
							highest = parts[2];
							result = r;
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * Returns the releaseID and incorporates the cycle, and the major/minor version into it. The equation follows as such:
	 * cycle * 100000 then minor * 1000 then patchVersion/999 add them all up and we get the releaseID.
	 *
	 * @param releaseName
	 * @return releaseID
	 */
	public static long makeReleaseId(String releaseName)
	{

		int[] parts = parseReleaseName(releaseName);

		// For example, "3.2.5" gives 300000 + 2000 + 5 = 302005 and "3.2.branch" gives 302999.
		// Here a branch ranks above its tags, unlike compareRelease. IDs stay distinct only while
		// the patch is below 999 and the second part is below 100.
		long base = parts[0] * 100000; // cycle
		base += parts[1] * 1000; // minor
		if (parts[2] == PATH_UNDEFINED)
		{
			base += 999; // Still using the constant for this, should probably be named something else
		}
		else
		{
			base += parts[2]; // patch
		}

		return base;

	}

	public static Release getReleaseWithName(String name, String path, Release[] allReleases)
	{

		for (Release r : allReleases)
		{
			// The comparison is null-safe, so a null path looks only at MDB releases. The first
			// match wins, and the result is null if none matches.
			if (org.apache.commons.lang.StringUtils.equals(r.getName(), name)
					&& org.apache.commons.lang.StringUtils.equals(path, r.getSubPath()))
			{
				return r;
			}
		}

		return null;
	}

	/**
	 * Utility method to check if a release is an MDB_Trunk.
	 *
	 * @param release The Release to check
	 * @return true if the release is for an MDB Trunk, otherwise false
	 */
	public static boolean isMdbTrunk(Release release)
	{
		return ReleaseUtil.isMdbRelease(release) && ReleaseUtil.isTrunkRelease(release);
	}

	/**
	 * Check whether the given release is within the MDB path
	 *
	 * @param release the release to check
	 * @return true if the given release is within the MDB path, otherwise false
	 */
	public static boolean isMdbRelease(Release release)
	{
		return ReleaseUtil.isMdbPath(release.getSubPath());
	}

	/**
	 * An MDB release is recognised only by having a null subpath.
	 */
	public static boolean isMdbPath(String releasePath)
	{
		return releasePath == null;
	}

	/**
	 * Returns true or false depending upon the release passed in belonging to the Gaia Data Processing and Consortium
	 *
	 * @param releasePath
	 * @return boolean (true or false)
	 */
	public static boolean isDpcPath(String releasePath)
	{
		return org.apache.commons.lang.StringUtils.startsWith(releasePath, "DPC");

	}

	/**
	 * Get the date for the given release.
	 */
	public static Date getReleaseDate(Release release)
	{
		Date releaseDate;
		if (ReleaseUtil.isTrunkRelease(release))
		{
			// Trunk has no fixed date, so the current time is used.
			releaseDate = new Date();
		}
		else
		{
			try
			{
				// Both patterns use the default locale, so day and month names must match it. A
				// ParseException is rethrown unchecked.
				if (release.getDate().contains(":"))
				{
					releaseDate = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy").parse(release.getDate());
				}
				else
				{
					releaseDate = new SimpleDateFormat("yyyy MMM dd").parse(release.getDate());
				}
			}
			catch (ParseException e)
			{
				throw new UndeclaredThrowableException(e);
			}
		}

		return releaseDate;
	}

	/**
	 * Get the MDB release that the given release is related to
	 **/
	public static Release getMdbRelease(Release release, Release[] allReleases)
	{
		Release mdbRelease;
		if (ReleaseUtil.isMdbRelease(release))
		{
			mdbRelease = release;
		}
		else if (release.getMdbReferenceReleaseName().contains("solutionId"))
		{
			String bits[] = release.getMdbReferenceReleaseName().split("=");
			long solutionId = Long.parseLong(bits[1]);
			Release rel = new ReleaseImpl();
			rel.setName("Synthetic");
			rel.setFilesSolutionId(solutionId);
			mdbRelease = rel;
		}
		else
		{
			// The lookup uses a null path, so only MDB releases match. It returns null if the name
			// is not found.
			mdbRelease = ReleaseUtil.getReleaseWithName(release.getMdbReferenceReleaseName(), null, allReleases);
		}

		return mdbRelease;
	}

	/**
	 * Get a list of the dependent DPCs
	 */
	public static Release[] getDependentDpcReleases(Release release, Release[] allReleases) throws GaiaException
	{
		String extraDeps = release.getExtraDependencies();

		// Entries are separated by spaces as "path-name", e.g. "DPC/CU9-3.2.0". Neither part may
		// contain '-'. A null or blank value gives an empty array.
		String[] deps = StringUtils.split(extraDeps, ' ');
		if (deps == null)
		{
			return new Release[0];
		}
		Release[] result = new Release[deps.length];

		for (int i = 0; i < deps.length; ++i)
		{
			String[] lr = deps[i].split("-");
			Release dpcDep = ReleaseUtil.getReleaseWithName(lr[1], lr[0], allReleases);

			if (dpcDep == null)
			{
				throw new GaiaException("Failed to find the release " + deps[i]
						+ " which is a required dependency for " + release.getName());
			}
			else
			{
				result[i] = dpcDep;
			}
		}

		return result;
	}

	/**
	 * Return an array of all Releases that are needed to run this Release.
	 *
	 * @param release     the release to get the release dependencies for
	 * @param allReleases all known releases
	 * @return all needed releases - first item is always an MDB release, then the DPC release, then any extra DPC releases
	 */
	public static Release[] getRequiredReleases(Release release, Release[] allReleases) throws GaiaException
	{
		if (ReleaseUtil.isMdbRelease(release))
		{
			return new Release[] { release };
		}

		// This can be null when the referenced MDB release is not in allReleases.
		Release mdbRelease = getMdbRelease(release, allReleases);
		Release[] dpcDependencies = getDependentDpcReleases(release, allReleases);

		// The layout is: MDB release at 0, this release at 1, then the extra DPC dependencies in
		// listed order.
		Release[] output = new Release[2 + dpcDependencies.length];

		output[0] = mdbRelease;
		output[1] = release;

		if (dpcDependencies.length > 0)
		{
			System.arraycopy(dpcDependencies, 0, output, 2, dpcDependencies.length);
		}

		return output;
	}

	/**
	 * Get the type of this release (Trunk/Branch/Tag)
	 */
	public static String getReleaseType(Release release)
	{
		if (isTrunkRelease(release))
		{
			return "Trunk";
		}
		else if (isBranchRelease(release))
		{
			return "Branch";
		}
		else
		{
			return "Tag";
		}
	}

}
