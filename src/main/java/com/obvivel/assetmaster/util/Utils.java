package com.obvivel.assetmaster.util;

import com.obvivel.assetmaster.amdb.IConvertible;
import com.obvivel.assetmaster.amdb.IEnterpriseObject;
import com.obvivel.assetmaster.amdb.IEnterpriseOverridable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Class which provides static utility methods.
 *
 */
public class Utils 
{
	/**
	 * Used to select a row from a collection based on the Enterprise intersection
	 * rules. That is, choose the given enterprise if it exists, or a default
	 * enterprise if that is specified and found in the collection.
	 * 
	 * @param <T>
	 * @param coll collection of objects to check (these must implement IEnterpriseObject
	 * which allows extracting the enterprise via the get method.
	 * @param enterpriseId the enterprise to check for
	 * @param defaultEnterpriseId the default enterprise to check for 
	 * @return the matching object or null if it isn't present
	 */
	public static <T extends IEnterpriseObject> T selectRowWithEnterpriseOverrides(
			Collection<T> coll, String enterpriseId, String defaultEnterpriseId) {
		// An exact enterprise match ends the search at once. A default match is only kept, so a
		// later target row still replaces it, and among several default rows the last one wins.
		// coll must not be null.
		T obj = null;
		for (T n : coll) {
			if (n.getEnterprise().getEnterpriseId().equals(enterpriseId)) {
				obj = n;
				break;
			}
			if (n.getEnterprise().getEnterpriseId().equals(defaultEnterpriseId))
				obj = n;
		}
		return obj;
	}
	/**
	 * Same as {@link #selectRowWithEnterpriseOverrides} except it selects all
	 * such objects from the collection that match the intersection rules,
	 * rather than a single candidate.
	 * <p/>
	 * This implementation groups the elements in the collection
	 * by the "key" (non-enterprise) fields. It then gathers the elements
	 * using the override rules. For example, if a relation has two rows:
	 * <pre>
	 * <br/> semantic#, enterprise#
	 * <br/>  'tag', 1 
	 * <br/>  'tag', 10
	 * </pre>
	 * then only the latter would be selected if the request is for 'tag' with
	 * enterprise of 10. Otherwise, if enterprise 10 was not present, then
	 * enterprise 1 would be selected (assuming enterprise 1 is the default).
	 *  
	 * @param <T>
	 * @param collection objects to check for overrides. These objects must be OverridableEnterpriseObjects,
	 * in that they divide into "key" pieces and the enterprise pieces.
	 * They are sorted by the key pieces, and then by enterprise such that elements
	 * with the default enterprise come before those with the given enterprise;
	 * elements of any other enterprise are dropped.
	 * @param enterpriseId target enterprise requested
	 * @param defaultEnterpriseId default enterprise
	 * @return the matching elements
	 */
	public static <T extends IEnterpriseOverridable> Collection<T> selectRowsWithEnterpriseOverrides(
			Collection<T> collection, final String enterpriseId,
			final String defaultEnterpriseId) {
		// Null and empty input return an immutable empty list, not the caller's collection.
		if (collection == null || collection.isEmpty()) {
			return Collections.emptyList();
		}
		Comparator<T> comparatorIgnoreEnterprise = getOverridableComparator();
		// When the input is a List, that same list is filtered and sorted in place and then
		// returned, so it must be modifiable and the caller sees the change.
		List<T> collectionList = sortRowsByKeysAndEnterprise(collection, comparatorIgnoreEnterprise, enterpriseId, defaultEnterpriseId);
		// With target 10 and default 1, rows ('tag',1), ('tag',10), ('x',1) sort to ('tag',1),
		// ('tag',10), ('x',1) and reduce to ('tag',10), ('x',1).
		return removeEnterpriseOverriddenRows(collectionList, comparatorIgnoreEnterprise);
	}
	
	/**
	 * The grouping below relies on this returning 0 exactly for rows whose key fields match,
	 * whatever their enterprise.
	 */
	private static <V extends IEnterpriseOverridable> Comparator<V> getOverridableComparator() {
		return new Comparator<V>() {
			@Override
			public int compare(V o1, V o2) {
				return o1.compareToWithoutEnterprise(o2);
			}
		};
	}

	private static <T extends IEnterpriseObject> List<T> sortRowsByKeysAndEnterprise(
			Collection<T> coll, Comparator<T> comparatorIgnoreEnterprise,
			String enterpriseId, String defaultEnterpriseId) {
		List<T> collectionList = convertToList(coll);
		// Filtering first leaves only default and target rows, the only enterprises the sorting
		// comparator ranks.
		filterOutIrrelevantEnterprises(collectionList, enterpriseId, defaultEnterpriseId);
		Collections.sort(collectionList, addEnterpriseToComparator(comparatorIgnoreEnterprise, enterpriseId, defaultEnterpriseId));
		return collectionList;
	}

	private static <T extends IEnterpriseObject> void filterOutIrrelevantEnterprises(
			List<T> collectionList, String enterpriseId,
			String defaultEnterpriseId) {
		Iterator<T> iterator = collectionList.iterator();
		while (iterator.hasNext()) {
			T item = iterator.next();
			if (   !item.getEnterprise().getEnterpriseId().equals(enterpriseId)
				&& !item.getEnterprise().getEnterpriseId().equals(defaultEnterpriseId))
			{
				iterator.remove();
			}
		}
	}

	private static <T> List<T> convertToList(Collection<T> coll) {
		if (coll instanceof List) {
			return (List) coll;
		} else {
			return new ArrayList<T>(coll);
		}
	}

	/**
	 * Input must be sorted so rows with equal keys are adjacent. A row matching the previous key
	 * removes that previous row, so only the last row of each key group survives: the target row
	 * if present, else the default one.
	 */
	private static <T> Collection<T> removeEnterpriseOverriddenRows(List<T> collectionList, Comparator<T> cmptrIgnoreEnterprise) {
		ListIterator<T> iterator = collectionList.listIterator();
		T previous = null;
		while (iterator.hasNext()) {
			T item = iterator.next();
			if (equalsWhenEnterpriseIgnored(previous, item, cmptrIgnoreEnterprise)) {
				removePreviousRow(iterator);
			}
			previous = item; 
		}
		return collectionList;
	}

	private static <T> boolean equalsWhenEnterpriseIgnored(T previous, T item, Comparator<T> comparatorIgnoreEnterprise) {
		return previous != null && comparatorIgnoreEnterprise.compare(previous, item) == 0;
	}

	/**
	 * After next() the cursor sits past the current row. Two previous() calls step back over it
	 * and the row before it, remove() drops that earlier row, and next() moves past the current
	 * row again.
	 */
	private static <T> void removePreviousRow(ListIterator<T> iterator) {
		iterator.previous();
		iterator.previous();
		iterator.remove();
		iterator.next();
	}

	private static <T extends IEnterpriseObject> Comparator<T> addEnterpriseToComparator(
			final Comparator<T> comparatorIgnoreEnterprise, final String enterpriseId,
			final String defaultEnterpriseId) {
		return new Comparator<T>() {
			@Override
			public int compare(T o1, T o2) {
				int naturalCompare = comparatorIgnoreEnterprise.compare(o1, o2);
				if (naturalCompare == 0) {
					// Equal keys put the default enterprise first and the target second, so the
					// target row ends up last in its group.
					return defaultEnterpriseFirst(o1, o2);
				} else {
					return naturalCompare;
				}
			}
			private int defaultEnterpriseFirst(T o1, T o2) {
				if (isDefaultEnterprise(o1)) { return -1; }
				else if (isTargetEnterprise(o1)) { return 1; }
				else if (isDefaultEnterprise(o2)) { return 1; }
				else if (isTargetEnterprise(o2)) { return -1; }
				else return 0;
			}
			private boolean isTargetEnterprise(T o) {
				return o.getEnterprise().getEnterpriseId().equals(enterpriseId);
			}
			private boolean isDefaultEnterprise(T o) {
				return o.getEnterprise().getEnterpriseId().equals(defaultEnterpriseId);
			}
			
		};
	}

	/**
	 * Used to select one or more items from a collection based on the Enterprise in
	 * the requested key. That is, choose items from the given enterprise if it
	 * exists, or items from default enterprise if that is specified and found 
	 * in the collection. If neither are found, the list is empty.
	 * 
	 * @param <T>
	 * @param coll collection to check
	 * @param enterpriseId the enterprise to check for
	 * @param defaultEnterpriseId the default enterprise to check for 
	 * @return list of matching objects
	 */
	public static <T extends IEnterpriseObject> List<T> selectListWithEnterpriseOverrides(
			Collection<T> coll, String enterpriseId, String defaultEnterpriseId) {
		// Target rows win as a whole: default rows are returned only when no target row exists,
		// and the two are never merged. A row matching both ids lands in both lists.
		boolean enterpriseExists = false;
		List<T> entList = new ArrayList<T>();
		List<T> defEntList = new ArrayList<T>();
		for(T n : coll) {
			if (n.getEnterprise().getEnterpriseId().equals(enterpriseId)) {
				enterpriseExists = true;
				entList.add(n);
			}
			if (n.getEnterprise().getEnterpriseId().equals(defaultEnterpriseId)) {
				defEntList.add(n);
			}
		}
		if (enterpriseExists)
			return entList;
		return defEntList;
	}

	/**
	 * Used to convert a passed collection of db objects
	 * to the domain oriented objects of the input collection objects. This is
	 * done based on the enterprise and default enterprise specified by the
	 * caller.
	 * 
	 * @param coll the collection of objects to convert
	 * @param enterpriseId the enterprise requested
	 * @param defaultEnterpriseId the default enterprise
	 * @return a collection of converted domain objects
	 */
    public static List convertToDomainObjects(
			Collection<? extends IConvertible> coll, String enterpriseId,
			String defaultEnterpriseId) {
		List newColl = new ArrayList();
		// One output per input, in the collection's iteration order.
		for (IConvertible o : coll) {
			newColl.add(o.convert(enterpriseId, defaultEnterpriseId));
		}
		return newColl;
	}
}
