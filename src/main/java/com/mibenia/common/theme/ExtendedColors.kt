/*
 * Keeps the app's extra theme colours in constructor parameters with defaults, plus many get-only
 * aliases whose getters return one of those parameters on every read and store nothing of their
 * own. Only the constructor parameters take part in equals, hashCode, toString, copy and the
 * componentN functions. A copy that changes one base colour therefore changes every alias that
 * reads it. To give an alias a colour of its own it must become a constructor parameter, placed
 * after the last one so that calls passing the colours by position keep their order.
 */
package com.mibenia.common.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's colours beside the Material scheme. The parameters are positional: AppTheme's copy(...)
 * and ProvidersSupplier pass all 61 in this order. Each default is the colour AppTheme passes, so
 * ExtendedColors() already matches the theme.
 */
@Immutable
data class ExtendedColors(
    val gradientStart: Color = Color(0xFF0ACF83),
    val gradientEnd: Color = Color(0xFF6C49FE),
    val errorText: Color = Color(0xFFFF7262),
    val primary: Color = Color(0xFF9559FF),
    val warningText: Color = Color(0xFFFF8A00),
    val failColor: Color = Color(0xFFFF5757),
    val snackBackground: Color = Color(0xFF333333),
    val textPrimary: Color = Color(0xFFFFFFFF),
    val successColor: Color = Color(0xFF0ACF83),
    val disabledBackground: Color = Color(0xFF28303F),
    val disabledText: Color = Color(0xFF7086AC),
    val emphasisText: Color = Color(0xFFF0790A),
    val titleText: Color = Color(0xFFFFFFFF),
    val buttonText: Color = Color(0xFFFFFFFF),
    val balanceText: Color = Color(0xFFEEFFF9),
    val labelText: Color = Color(0xFFC1D8FF),
    val bodyText: Color = Color(0xFFDDDDDD),
    val balanceBackground: Color = Color(0xFF222222),
    val textSecondary: Color = Color(0xFF949EAD),
    val cardBackground: Color = Color(0xFF1B2536),
    val titleBarBackground: Color = Color(0xFF0C0F17),
    val buttonBackground: Color = Color(0xFF313C4F),
    val processingColor: Color = Color(0xFFFFDC52),
    val accent: Color = Color(0xFFFFC452),
    val panelBackground: Color = Color(0xFF151D2A),
    val background: Color = Color(0xFF0C120F),
    val dialogBackground: Color = Color(0xFF1A1F28),
    val valueText: Color = Color(0xFFD1D1D1),
    val highlight: Color = Color(0xFF00FF9D),
    val tabIndicator: Color = Color(0),
    val inputBackground: Color = Color(0xFF222B3A),
    val border: Color = Color(0xFF333E51),
    val bottomBarBackground: Color = Color(0xFF12171F),
    val linkText: Color = Color(0xFF57E0FF),
    val dividerColor: Color = Color(0xFF1E293C),
    val primaryColor: Color = Color(0xFFA259FF),
    val hintText: Color = Color(0xFF65728A),
    val selectorBackground: Color = Color(0xFF252E3C),
    val filterBackground: Color = Color(0xFF1C2432),
    val headerBackground: Color = Color(0xFF364359),
    val overlayTertiary: Color = Color(0x4D0C120F),
    val cardGradientStart: Color = Color(0xFF29364B),
    val cardGradientEnd: Color = Color(0xFF252F40),
    val unselectedBackground: Color = Color(0xFF161E2C),
    val chipBackground: Color = Color(0xFF21262E),
    val selectedBackground: Color = Color(0xFF293241),
    val tabBackground: Color = Color(0xFF09101C),
    val normalText: Color = Color(0xFF8CA8D9),
    val depositGradientStart: Color = Color(0xFF00FB9A),
    val depositGradientEnd: Color = Color(0xFF6C49FE),
    val withdrawGradientStart: Color = Color(0xFF62FFC7),
    val withdrawGradientEnd: Color = Color(0xFF8081FF),
    val itemGradientStart: Color = Color(0xFF263348),
    val itemGradientEnd: Color = Color(0xFF23262D),
    val rank1Background: Color = Color(0xFF222013),
    val rank2Background: Color = Color(0xFF1C1C1C),
    val rank3Background: Color = Color(0xFF1B1912),
    val selectedGradientStart: Color = Color(0xFF071911),
    val selectedGradientEnd: Color = Color(0xFF00482C),
    val rankBackground: Color = Color(0xFF1C222D),
    val listBackground: Color = Color(0xFF1A1F28),
) {
    // Other names the screens read for the same colours; each one follows the field it names.
    val buttonGradientStart: Color get() = gradientStart
    // With the matching names under gradientEnd these form start and end pairs, so a gradient
    // built from any pair spans the same two colours.
    val homePageButtonColor1: Color get() = gradientStart
    val gradient_send_active_start: Color get() = gradientStart
    val gradientEndFonchGreen: Color get() = gradientStart
    val selectedBorderStart: Color get() = gradientStart

    // Changing gradientEnd through copy recolours all five of these at once, along with the end of
    // each pair started above.
    val buttonGradientEnd: Color get() = gradientEnd
    val homePageButtonColor2: Color get() = gradientEnd
    val gradient_send_active_end: Color get() = gradientEnd
    val bgHighlight: Color get() = gradientEnd
    val selectedBorderEnd: Color get() = gradientEnd

    // hintColor and hintTextColor read errorText, not hintText, so recolouring hintText leaves
    // them unchanged.
    val error: Color get() = errorText
    val textError: Color get() = errorText
    val errorColor: Color get() = errorText
    val hintColor: Color get() = errorText
    val hintTextColor: Color get() = errorText
    val axis_color: Color get() = errorText
    val C_FF3535: Color get() = errorText
    val accent2Color: Color get() = errorText

    // selectedBorder reads primary, a field apart from primaryColor; the gradient pair
    // selectedBorderStart and selectedBorderEnd reads gradientStart and gradientEnd instead.
    val selectedBorder: Color get() = primary
    val chipBoldListBorder: Color get() = primary

    // Both read warningText; emphasisText and processingColor are separate fields and do not
    // follow it.
    val warnText: Color get() = warningText
    val noticeText: Color get() = warningText

    // Six names read failColor; errorText is a separate field, so failure and error colours can be
    // changed apart.
    val failText: Color get() = failColor
    val statusFail: Color get() = failColor
    val lossColor: Color get() = failColor
    val red: Color get() = failColor
    val badge: Color get() = failColor
    val alertText: Color get() = failColor

    // The largest group: nineteen names, from input and table text to white and light, all
    // recolour together when textPrimary changes.
    val primaryText: Color get() = textPrimary
    val textColor: Color get() = textPrimary
    val text_primary: Color get() = textPrimary
    val primaryTextColor: Color get() = textPrimary
    val txtMainTextColor: Color get() = textPrimary
    val white: Color get() = textPrimary
    val light: Color get() = textPrimary
    val inputText: Color get() = textPrimary
    val inputTextColor: Color get() = textPrimary
    val textInverse: Color get() = textPrimary
    val selectBoxText: Color get() = textPrimary
    val selectorText: Color get() = textPrimary
    val chipText: Color get() = textPrimary
    val headerText: Color get() = textPrimary
    val tableHeaderText: Color get() = textPrimary
    val tableText: Color get() = textPrimary
    val recordText: Color get() = textPrimary
    val rankText: Color get() = textPrimary
    val secondaryButtonText: Color get() = textPrimary

    // These read successColor; highlight, which backs gainColor and green, is a separate field.
    val success: Color get() = successColor
    val successText: Color get() = successColor
    val statusSuccess: Color get() = successColor

    // gradient_send_normal_start and gradient_send_normal_end both read disabledBackground, so a
    // gradient drawn from that pair is one flat colour, unlike the active pair.
    val buttonDisabled: Color get() = disabledBackground
    val disabledButtonColor: Color get() = disabledBackground
    val disabled: Color get() = disabledBackground
    val gradient_send_normal_start: Color get() = disabledBackground
    val gradient_send_normal_end: Color get() = disabledBackground

    // Five title names, dialogTitleText among them, share titleText; the title bar's background is
    // the separate titleBarBackground.
    val title: Color get() = titleText
    val titleColor: Color get() = titleText
    val titleTextColor: Color get() = titleText
    val alerttitle: Color get() = titleText
    val dialogTitleText: Color get() = titleText

    // These read buttonText, not textPrimary, so button-style labels recolour apart from the
    // primary text group.
    val enabledText: Color get() = buttonText
    val onGradient: Color get() = buttonText
    val Gray1: Color get() = buttonText
    val playNowText: Color get() = buttonText
    val logoutText: Color get() = buttonText

    // balanceLabel and balanceValue share balanceText, so a balance's label and its value always
    // have the same colour.
    val balanceLabel: Color get() = balanceText
    val balanceValue: Color get() = balanceText
    val amountTextColor: Color get() = balanceText

    // Both read labelText, which no other group follows.
    val labelTextColor: Color get() = labelText
    val SYSTEM_300: Color get() = labelText

    // Both read bodyText; valueText is its own field and does not follow them.
    val contentColor: Color get() = bodyText
    val contentForeground: Color get() = bodyText

    // inactive and inactiveColor read textSecondary, while inactiveText further down reads
    // normalText, so these similar names can show different colours.
    val secondaryText: Color get() = textSecondary
    val footerText: Color get() = textSecondary
    val secondaryTextColor: Color get() = textSecondary
    val textGray: Color get() = textSecondary
    val tipsText: Color get() = textSecondary
    val supportTextColor: Color get() = textSecondary
    val C_B0B8C2: Color get() = textSecondary
    val inactive: Color get() = textSecondary
    val inactiveColor: Color get() = textSecondary

    // Five background names share cardBackground; cardBackgroundColor is not among them, it reads
    // background.
    val cardBg: Color get() = cardBackground
    val introBackground: Color get() = cardBackground
    val bg2: Color get() = cardBackground
    val slotsModuleBackgroundColor: Color get() = cardBackground
    val formBackground: Color get() = cardBackground

    // bg and headerBackgroundColor read titleBarBackground, whereas headerBackground is its own
    // field behind the table, sheet and dialog header names.
    val bg: Color get() = titleBarBackground
    val headerBackgroundColor: Color get() = titleBarBackground

    // Four button background names share buttonBackground; disabled buttons read
    // disabledBackground instead.
    val serviceButtonBackground: Color get() = buttonBackground
    val secondaryButtonBackground: Color get() = buttonBackground
    val GAME_VIEW_ALL_BUTTON_BG_COLOR: Color get() = buttonBackground
    val buttonColor: Color get() = buttonBackground

    // Status, personality and selector names share processingColor, so the processing status and
    // selectorBg always match.
    val processingText: Color get() = processingColor
    val statusProcessing: Color get() = processingColor
    val personalityYellow: Color get() = processingColor
    // The selected withdraw type's name, drawn on primaryDark inside the personalityYellow border.
    val selectorBg: Color get() = processingColor

    // accentColor reads accent; accent2Color is not here, it reads errorText.
    val accentColor: Color get() = accent

    // surface and surfaceColor here read panelBackground; they are members of this class, apart
    // from the Material colour scheme's surface.
    val sectionBackground: Color get() = panelBackground
    val secondaryBg: Color get() = panelBackground
    val backgroundSecondary: Color get() = panelBackground
    val surface: Color get() = panelBackground
    val surfaceColor: Color get() = panelBackground
    val noticeBackground: Color get() = panelBackground

    // Eleven names read background, cardBackgroundColor among them, so the main background and all
    // of these change together.
    val pageBackground: Color get() = background
    val screenBackground: Color get() = background
    val bgColor: Color get() = background
    val homePageBgColor: Color get() = background
    val accountScreenBackground: Color get() = background
    val loadingBackground: Color get() = background
    val grayBackground: Color get() = background
    val bgTertiary: Color get() = background
    val slotsBodyBackgroundColor: Color get() = background
    val backgroundColor: Color get() = background
    val cardBackgroundColor: Color get() = background

    // alertbg, sheetBackground and sheet_background share dialogBackground; sheet headers read
    // headerBackground instead.
    val alertbg: Color get() = dialogBackground
    val sheetBackground: Color get() = dialogBackground
    val sheet_background: Color get() = dialogBackground

    // Fourteen names read highlight, selected text and indicator among them; the tabIndicator
    // constructor field is separate and indicator does not read it.
    val highlightText: Color get() = highlight
    val highlightTextColor: Color get() = highlight
    val GAME_VIEW_ALL_BUTTON_TEXT_COLOR: Color get() = highlight
    val gainColor: Color get() = highlight
    val green: Color get() = highlight
    val activeText: Color get() = highlight
    val selectedText: Color get() = highlight
    val textSelected: Color get() = highlight
    val selectedTextColor: Color get() = highlight
    val tabSelectedText: Color get() = highlight
    val selectedCategoryText: Color get() = highlight
    val indicator: Color get() = highlight
    val borderPrimary: Color get() = highlight
    val highlightBorder: Color get() = highlight

    // fieldBackground and inputBg read inputBackground; the input's outline reads border below.
    val fieldBackground: Color get() = inputBackground
    val inputBg: Color get() = inputBackground

    // Seven outline names share border, opacity12 among them; selected outlines read primary or
    // the gradient fields instead.
    val borderColor: Color get() = border
    val inputBorder: Color get() = border
    val itemBorder: Color get() = border
    val buttonBorder: Color get() = border
    val cardBorder: Color get() = border
    val borderLight: Color get() = border
    val opacity12: Color get() = border

    // Five link and action names share linkText, infoColor among them.
    val linkColor: Color get() = linkText
    val linkTextColor: Color get() = linkText
    val actionText: Color get() = linkText
    val textButtonColor: Color get() = linkText
    val infoColor: Color get() = linkText

    // Five divider names share dividerColor; border is a separate field, so dividers and outlines
    // can differ.
    val divider: Color get() = dividerColor
    val lineColor: Color get() = dividerColor
    val divideLine: Color get() = dividerColor
    val recordDivider: Color get() = dividerColor
    val grayDivider: Color get() = dividerColor

    // selectBoxBackground reads primaryColor, a field apart from primary; the selectorBackground
    // field is not read by any alias.
    val selectBoxBackground: Color get() = primaryColor

    // textHint, placeholderText, textTertiary and sub read hintText; hintColor and hintTextColor
    // do not.
    val textHint: Color get() = hintText
    val placeholderText: Color get() = hintText
    val textTertiary: Color get() = hintText
    val sub: Color get() = hintText

    // Six header names share headerBackground, so table, sheet and dialog headers change together.
    val tableHeaderBackground: Color get() = headerBackground
    val grayListBackground: Color get() = headerBackground
    val sheetHeaderBackground: Color get() = headerBackground
    val sheet_header_background: Color get() = headerBackground
    val dialogTitleBackground: Color get() = headerBackground
    val alertheader: Color get() = headerBackground

    // item_background reads unselectedBackground and item_selected_background reads
    // selectedBackground, so a list item's two states come from two fields.
    val item_background: Color get() = unselectedBackground

    // Six names read selectedBackground, primaryDark among them; selectedGradientStart and
    // selectedGradientEnd are separate fields.
    val item_selected_background: Color get() = selectedBackground
    val selectionBackground: Color get() = selectedBackground
    val selector: Color get() = selectedBackground
    val selectedChipBackgroundColor: Color get() = selectedBackground
    val highlightBackground: Color get() = selectedBackground
    val primaryDark: Color get() = selectedBackground

    // Six unselected and category text names read normalText, the counterpart of the selected
    // names that read highlight.
    val unselectedText: Color get() = normalText
    val unselectedTextColor: Color get() = normalText
    val inactiveText: Color get() = normalText
    val tabUnselectedText: Color get() = normalText
    val categoryText: Color get() = normalText
    val unselected: Color get() = normalText

    // lightGray1 reads listBackground, whose default equals dialogBackground's; they are two
    // fields, so copying one leaves the other.
    val lightGray1: Color get() = listBackground
}
