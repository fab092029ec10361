/**
 * Keeps rows whose range holds asOfDate, with the end excluded. For example, begin 10 and end 20
 * match asOfDate 10 through 19 but not 20.
 */
@FilterDef(name = "effDate", parameters = @ParamDef(name = "asOfDate", type = "java.lang.Integer"), defaultCondition = "(:asOfDate >= eff_date_begin) and (:asOfDate < eff_date_end)")
package com.obvivel.assetmaster.amdb;

import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.ParamDef;
