package com.obvivel.assetmaster.impl;

import com.obvivel.assetmaster.domain.StyleSchemeTransform;
import com.obvivel.assetmaster.domain.StyleWeight;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.math.linear.MatrixUtils;
import org.apache.commons.math.linear.RealMatrix;


/**
 * This class applies a matrix tranforming function to a set of investible assets.
 * Derived weights are the transformation matrix times the base weight vector. Rows are derived
 * styles and columns are base styles.
 */
public class BreakdownAnalyzer {
	
	private static Log log = LogFactory.getLog(BreakdownAnalyzer.class);
	private static final String ROW_DIMENSION_KEY = "ROW_DIMENSION_KEY";
	private static final String COLUMN_DIMENSION_KEY = "COLUMN_DIMENSION_KEY";
	
	/**
	 * Transforms all base asset style weights for each asset to weights represented by a derived style scheme
	 *  
	 * @param baseAssetWeights all styles for all assets, as configured by the base style scheme
	 * @param transformationRows the tranformation array which transforms assets weighted to base styles to assets weighted to derived styles
	 * @return a Map of Asset data keyed by AssetId, where each entry in the map is a map of derived styleId's associated with their
	 * style weights
	 */
	public Map<Long, Map<String, Double>> transformStyleWeights(  List<StyleWeight> baseAssetWeights, 
																  List<StyleSchemeTransform> transformationRows)  {
		// The matrix and index maps are built once here and reused for every asset.
		Map<Long, Map<String, Double>> assetStyleVectors = createAssetToStyleVectorMap(baseAssetWeights);
		if(log.isDebugEnabled()) {
			log.debug("Asset to StyleVector Map is: " + assetStyleVectors);
		}
		return tranformAssetStyles(assetStyleVectors, transformationRows);
		
	}

	/**
	 * Transforms styles for a single asset  
	 *  
	 * @param styleMap a Map of styles weights keyed by styleId, one entry per style
	 * @param transformationRows the tranformation array which transforms assets weighted to base styles to assets weighted to derived styles
	 * @return a Map of transformed style weights keyed by derived styleId
	 */
	public Map<String, Double> transformStyles(Map<String, Double> styleMap, List<StyleSchemeTransform> transformationRows) {
		
		// The matrix and index maps are rebuilt on each call.
		RealMatrix transformationMatrix = createTransformationMatrix(transformationRows);
		Map<String, Integer> baseStyleIndexMap = createBaseStyleToColIndexMap(transformationRows);
		Map<Integer, String> derivedStyleIndexMap = createRowIndexToDerivedStyleMap(transformationRows);
		
		return transformStyles(styleMap, transformationMatrix, baseStyleIndexMap, derivedStyleIndexMap);
	}

	/**
	 * Create a Map of all styles consolidated by the assetId of the investible security and a corresponding map of style weights.
	 * 
	 * @param baseAssetWeights - a list of asset styles
	 * @return A Map of style vectors keyed by assetId (a style vector is a Map of weights keyed by styleId) 
	 */
	public Map<Long, Map<String, Double>> createAssetToStyleVectorMap(List<StyleWeight> baseAssetWeights)
	{
		Map<Long, Map<String, Double>> styleVectorMap = new HashMap<Long, Map<String, Double>>();
		
		for(StyleWeight sw : baseAssetWeights)
		{
			// If the same style appears twice for an asset, the later weight replaces the earlier
			// one.
			long assetId = sw.getAssetId();
			Map<String, Double> assetVector = styleVectorMap.get(assetId);
			
			if (assetVector == null) {
				assetVector = new HashMap<String, Double>();
			}
			assetVector.put(sw.getStyleId(), (double) sw.getWeight());
			styleVectorMap.put(assetId, assetVector);
		}
	
		return styleVectorMap;
	}

	private Map<Long, Map<String, Double>> tranformAssetStyles(	Map<Long, Map<String, Double>> assetStyleVectors, 
																List<StyleSchemeTransform> transformationRows)
	{
		Map<Long, Map<String, Double>> resultMap = new HashMap<Long, Map<String, Double>>(); 	
		
		RealMatrix transformationMatrix = createTransformationMatrix(transformationRows);
		Map<String, Integer> baseStyleIndexMap = createBaseStyleToColIndexMap(transformationRows);
		Map<Integer, String> derivedStyleIndexMap = createRowIndexToDerivedStyleMap(transformationRows);
		
		for (Long assetId : assetStyleVectors.keySet()){
			
			if(log.isDebugEnabled())
			{
				log.debug("Transforming Styles for Asset:" + assetId);
			}

			Map<String, Double> derivedStyleVector = transformStyles(assetStyleVectors.get(assetId), transformationMatrix, baseStyleIndexMap, derivedStyleIndexMap);
			
			resultMap.put(assetId, derivedStyleVector);
		}
		return resultMap;
	}

	// Multiplies the base style weight vector by the transformation matrix
	private Map<String, Double> transformStyles(Map<String, Double> styleMap, RealMatrix transformationMatrix, Map<String, Integer> baseStyleIndexMap, Map<Integer, String> derivedStyleIndexMap) {
		// The vector length is the matrix column count. Base styles missing from styleMap stay 0.
		double[] vector = new double[transformationMatrix.getColumnDimension()];
		fillVector(vector, styleMap, baseStyleIndexMap);
		
		// This is a matrix-vector product. With rows [1, 0.5] and [0, 0.5] and base weights 0.6
		// and 0.4, the result is 0.6 + 0.2 = 0.8 and 0.2.
		double[] resultStyleVector = transformationMatrix.operate(vector);
		return createMapOfTransformedStyles(resultStyleVector, derivedStyleIndexMap);
	}
	
	private RealMatrix createTransformationMatrix( List<StyleSchemeTransform> transformationRows)
	{
		double[][] transformationArray = createArrayFromList(transformationRows);
		
		return MatrixUtils.createRealMatrix(transformationArray);
	}
	
	private double[][] createArrayFromList(List<StyleSchemeTransform> transformationRows) {

		Map<String, Integer> dimensions = calculateDimensionality(transformationRows);
		
		// The size is the largest row and column index plus one. Cells with no row in the list
		// stay 0, and a later entry for the same cell overwrites an earlier one. A negative index
		// throws ArrayIndexOutOfBoundsException.
		double[][] array = new double[dimensions.get(ROW_DIMENSION_KEY)][dimensions.get(COLUMN_DIMENSION_KEY)]; 
		
		for (StyleSchemeTransform sstv : transformationRows) {
	
			int row = sstv.getRowIndex();
			int col = sstv.getColIndex();
			
			array[row][col] = sstv.getValue();
		}
			
		return array;
	}

	/**
	 * Get the dimensions of a transformation array
	 * @return A Map with the calculated row and column dimensions
	 */
	private Map<String, Integer> calculateDimensionality(List<StyleSchemeTransform> transformationRows) {
		
		Map<String, Integer> dimMap = new HashMap<String, Integer>();
		int rowDimension = 0;	//Add 1 to get matrix dimensions - indexes are 0-upwards
		int colDimension = 0;
		
		for (StyleSchemeTransform o : transformationRows) {
			if(rowDimension < o.getRowIndex()) {
				rowDimension = o.getRowIndex();
			}
			if(colDimension < o.getColIndex()){
				
				colDimension = o.getColIndex();
			}
		}
		// An empty list gives a 1x1 zero matrix.
		dimMap.put(ROW_DIMENSION_KEY, rowDimension + 1);
		dimMap.put(COLUMN_DIMENSION_KEY, colDimension + 1);
		
		log.debug("Dimensionality of Transformation Matrix is rows: " +(rowDimension + 1) +" columns: " +(colDimension + 1));
		
		return dimMap;
	}
	
	 
	private Map<String, Double> createMapOfTransformedStyles(double[] resultStyleVector,  Map<Integer, String> derivedStyleIndexMap) {
		
		Map<String, Double> transformedStyleMap = new HashMap<String, Double>();
		
		for (int i = 0; i < resultStyleVector.length; i++) {
			
			// Zero and negative results are both left out of the map.
			if (resultStyleVector[i] > 0.0) {
				String derivedStyle = derivedStyleIndexMap.get(i);
				transformedStyleMap.put(derivedStyle, resultStyleVector[i]);
			}
		}
		return transformedStyleMap;
	}
	
	
	private Map<String, Integer> createBaseStyleToColIndexMap(List<StyleSchemeTransform> transformationRows) {
		Map<String, Integer> resultMap = new HashMap<String, Integer>();
		
		for (StyleSchemeTransform o : transformationRows) {
			// The first row seen for a base style sets its column. Later rows naming the same
			// style with another column do not change the mapping.
			if(!resultMap.containsKey(o.getBaseStyleId())) {
				resultMap.put(o.getBaseStyleId(), o.getColIndex());
			}
		}
		
		log.debug("Size of Base Styles: " + resultMap.size());
		return resultMap;
	}
	
	private Map<Integer, String> createRowIndexToDerivedStyleMap(List<StyleSchemeTransform> transformationRows ) {
		Map<Integer, String> resultMap = new HashMap<Integer, String>();
		
		for (StyleSchemeTransform o : transformationRows) {
			// The first row seen for a row index sets its derived style.
			if(!resultMap.containsKey(o.getRowIndex())) {
				resultMap.put(o.getRowIndex(), o.getTransformedStyleId());
			}
		}
		log.debug("Size of Derived Styles: " + resultMap.size());
		return resultMap;
	}


	/**
	 * Inserts the style weights into the empty pre-dimensioned array in the correct position.
	 * 
	 * @param vector the empty array of doubles, pre-dimensioned to the breadth of the transformation matrix multiplicand
	 * @param styleMap style weights keyed by base styleId
	 * @param baseStyleIndexMap column index keyed by base styleId
	 * @return the filled vector
	 */
	private double[] fillVector(double[] vector, Map<String, Double> styleMap, Map<String, Integer> baseStyleIndexMap ) {
		
		for (String style : styleMap.keySet()) {
			
			double weight = styleMap.get(style);
			// A style missing from the transformation has no index. Unboxing the null then throws
			// NullPointerException, as does a null weight.
			int styleIndex = baseStyleIndexMap.get(style);
			vector[styleIndex] = weight;
		}
		return vector;
	}
	
}
