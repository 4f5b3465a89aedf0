/*
 * The nested ResultBean's getters and setters turn null into an empty string, so callers never see
 * null for nameEn or inputIndex, even when a field was never set.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage.coverage;

/**
 * Make list entry; inputIndex holds the positions of the letters typed in the search box.
 */
public class ModelListBean {

    public static class ResultBean {
        private String nameEn;
        private String inputIndex;

        public String getNameEn() {
            return nameEn == null ? "" : nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn == null ? "" : nameEn;
        }

        public String getInputIndex() {
            return inputIndex == null ? "" : inputIndex;
        }

        public void setInputIndex(String inputIndex) {
            this.inputIndex = inputIndex == null ? "" : inputIndex;
        }
    }
}
