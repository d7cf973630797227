package templates;

/**
 * Ten solved 9x9 sudokus written in the letters a to i: each letter stands once in every row,
 * column and 3x3 box. A puzzle relabels the letters with digits.
 */
public class SudokuTemplates {

    private static final String[][] TEMPLATES = {
            {"diechagbf", "gfbedicah", "achfbgide", "hacgfbdei", "bgfiedahc", "ediachbfg", "iedhacfgb", "fbgdiehca", "chabgfeid"},
            {"bdahiefcg", "iehfcgbda", "cgfbdaieh", "gfcdabehi", "ehicgfdab", "dabiehcgf", "fcgabdhie", "abdehigfc", "hiegfcabd"},
            {"bcdahfgie", "fahiegcdb", "egicdbfah", "hfagiebcd", "iegbcdhfa", "dbcfahegi", "ahfegidbc", "cdbhfaieg", "giedbcahf"},
            {"becifgadh", "figdahecb", "dhabcegfi", "hadebcfig", "igfhdacbe", "ecbgifdha", "gfiahdbec", "adhcebigf", "cbefgihad"},
            {"cfaegbdhi", "gebidhafc", "hdiafcegb", "ihdfcagbe", "acfgbehid", "bgedhifca", "facbegidh", "ebghidcaf", "dihcafbeg"},
            {"ehcgifbda", "gifdbache", "dbahcefig", "fgiadbhec", "cehfgidab", "adbehcigf", "hceifgabd", "badcehgfi", "ifgbadech"},
            {"ficdhageb", "begifcadh", "hdaebgcif", "dghcebfai", "ecbaifhgd", "iafgdhbce", "cfehaidbg", "ahibgdefc", "gbdfceiha"},
            {"fhgbcidea", "eadhfgcbi", "bicaedfhg", "hgfibcead", "adeghfbic", "icbdaehgf", "deafghicb", "cbiedagfh", "gfhcibade"},
            {"chaeifgbd", "bdghcafie", "iefdbgach", "hgcaeibdf", "dfbghciea", "eaifdbchg", "aceifdhgb", "gbhcaedfi", "fidbgheac"},
            {"iebdgcfha", "dgchafbie", "hafiebcdg", "bigcdaefh", "fhebigacd", "cdafhegbi", "gbdachief", "achefidgb", "efigbdhac"},
    };

    /**
     * @param index 0 to 9
     * @return the template's rows, one letter a cell
     */
    public static String[][] getTemplate(int index) {
        String[][] grid = new String[9][9];
        for (int row = 0; row < 9; row++) {
            for (int column = 0; column < 9; column++) {
                grid[row][column] = String.valueOf(TEMPLATES[index][row].charAt(column));
            }
        }
        return grid;
    }
}
