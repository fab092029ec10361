/**
 * A row is current when eff_date_begin <= asOfDate < eff_date_end; the end is exclusive. All three
 * are yyyyMMddHHmmss longs; BasePublishDao passes the last second of its as-of date.
 */
@FilterDef(name = "effDate", parameters = @ParamDef(name = "asOfDate", type = "java.lang.Long"), defaultCondition = "(:asOfDate >= eff_date_begin) and (:asOfDate < eff_date_end)")
package com.solnotor.publish;

import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.ParamDef;
