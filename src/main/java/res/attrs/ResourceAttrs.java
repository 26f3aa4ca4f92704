/*
 * Groups five constant int arrays of attribute IDs for use elsewhere. The fields are final but the
 * arrays are not, so any code holding one can change its entries. ATTRS_FIRST and ATTRS_FIFTH both
 * begin with the same value.
 */
package res.attrs;

public final class ResourceAttrs {
    
    public static final int[] ATTRS_FIRST = {
        16843173, 16843551, 16844359, 2130968625, 2130969080
    };
    
    public static final int[] ATTRS_SECOND = {
        2130968986, 2130968987, 2130968988, 2130968989, 
        2130968990, 2130968991, 2130968992
    };
    
    public static final int[] ATTRS_THIRD = {
        16844082, 16844083, 16844095, 16844143, 16844144, 
        2130968984, 2130968993, 2130968994, 2130968995, 2130969571
    };
    
    public static final int[] ATTRS_FOURTH = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 
        16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };
    
    public static final int[] ATTRS_FIFTH = {
        16843173, 16844052
    };        
    
}
