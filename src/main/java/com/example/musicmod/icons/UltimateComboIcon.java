package com.example.musicmod.icons;

/**
 * ModItems also uses this for rhythm_combo_icon and harmony_combo_icon.
 */
public class UltimateComboIcon extends IconBaseItem {
    // Класс наследует все свойства из IconBaseItem
}
